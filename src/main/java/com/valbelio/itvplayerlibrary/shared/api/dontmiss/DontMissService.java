package com.valbelio.itvplayerlibrary.shared.api.dontmiss;

import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;

import java.util.List;

import rx.Observable;

/**
 * Don't Miss
 */
public interface DontMissService {

	/**
	 * The episodes of the 'Don't Miss' section
	 *
	 * @return A list of ViewItemData
	 */
	public Observable<List<ViewItemData>> getDontMiss();
}
