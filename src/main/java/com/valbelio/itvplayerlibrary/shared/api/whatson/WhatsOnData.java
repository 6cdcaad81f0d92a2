/*
 * Pairs the item on now with the item on next. Both are set once in the constructor and read back
 * through getters, and the class is Serializable so the pair can be stored or passed as a whole.
 */
package com.valbelio.itvplayerlibrary.shared.api.whatson;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.WhatsOnItem;

import java.io.Serializable;

public class WhatsOnData implements Serializable {

  private static final long serialVersionUID = -3909962060257575776L;

  private WhatsOnItem nowWhatsOnItem;
  private WhatsOnItem nextWhatsOnItem;

  public WhatsOnData(@NonNull WhatsOnItem nowWhatsOnItem, @NonNull WhatsOnItem nextWhatsOnItem) {
    this.nowWhatsOnItem = nowWhatsOnItem;
    this.nextWhatsOnItem = nextWhatsOnItem;
  }

  /**
   * Returns the item on now.
   */
  public WhatsOnItem getNowWhatsOnItem() {
    return nowWhatsOnItem;
  }

  /**
   * Returns the item that follows the one on now.
   */
  public WhatsOnItem getNextWhatsOnItem() {
    return nextWhatsOnItem;
  }
}
