package com.valbelio.itvplayerlibrary.vast;

import com.valbelio.itvplayer.model.ad.AdItem;
import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayerlibrary.vast.single.FullVast;
import com.valbelio.itvplayerlibrary.vast.single.SingleVast;
import com.valbelio.itvplayerlibrary.vast.single.SingleVastService;
import com.valbelio.itvplayerlibrary.vast.single.VastWrapper;

import rx.Observable;
import rx.Subscriber;

/**
 * Implements AdService by following a VAST wrapper chain until a full VAST document arrives, then
 * handing back one VastItem built from every step.
 */
class VastServiceImpl implements AdService {

    /**
     * Request depth (first request is 1) at which the chain is abandoned with an error; see
     * fetchNextVastComponent.
     */
    static final int WRAPPER_RECURSION_LIMIT = 5;

    private final SingleVastService singleVastService;

    VastServiceImpl(SingleVastService singleVastService) {
        this.singleVastService = singleVastService;
    }

    @Override
    public Observable<AdItem> getAdItem(String vastUri) {
        final VastItem vastItem = new VastItem();
        return getVastComponents(vastUri)
                // wait on the first observable and fill the vast item as you go.
                .takeFirst(singleVast -> {
                    Boolean takeFirst;
                    if (singleVast instanceof VastWrapper) {
                        final VastWrapper vastWrapper = (VastWrapper) singleVast;
                        vastItem.appendVastWrapper(vastWrapper);
                        // if it's a vast wrapper we still need wait for another observable
                        takeFirst = false;
                    } else {
                        // if it's a full vast only need one observable
                        takeFirst = true;
                    }
                    return takeFirst;
                }).switchMap(singleVast -> {
                    // Every SingleVast that is not a VastWrapper is treated as a FullVast here;
                    // any other subtype makes this cast throw.
                    final FullVast fullVast = (FullVast) singleVast;
                    vastItem.setFullVast(fullVast);
                    return Observable.just(vastItem);
                });
    }

    /**
     * Each subscription starts a new chain at depth 1.
     */
    private Observable<SingleVast> getVastComponents(final String vastUri) {
        return Observable.create(
                subscriber -> fetchNextVastComponent(1, vastUri, subscriber)
        );
    }

    /**
     * Fetches one document and, for a wrapper, starts the fetch of its next URI after this
     * wrapper is passed on. With the count starting at 1 and a limit of 5, wrappers at depths 1 to
     * 4 may chain, and the fifth response signals the error. A full vast starts no further fetch.
     */
    private void fetchNextVastComponent(
            final int numRecursions,
            String vastUri,
            Subscriber<? super SingleVast> subscriber) {
        subscriber.add(singleVastService.get(vastUri)
                .subscribe(singleVast -> {
                    if (numRecursions >= WRAPPER_RECURSION_LIMIT) {
                        subscriber.onError(new RuntimeException(
                                "Recursion limit reached without a full vast found"
                        ));
                        return;
                    }
                    subscriber.onNext(singleVast);
                    if (singleVast instanceof VastWrapper) {
                        VastWrapper vastWrapper = (VastWrapper) singleVast;
                        fetchNextVastComponent(numRecursions + 1,
                                vastWrapper.getNextUri(),
                                subscriber);
                    }
                }, subscriber::onError));
    }
}
