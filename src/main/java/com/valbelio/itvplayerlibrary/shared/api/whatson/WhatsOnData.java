package com.valbelio.itvplayerlibrary.shared.api.whatson;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.shared.api.common.WhatsOnItem;

import java.io.Serializable;

public class WhatsOnData implements Serializable {

  /**
   * This is a fixed serial version. Change it only when older serialized copies must stop being
   * readable.
   */
  private static final long serialVersionUID = -3909962060257575776L;

  private WhatsOnItem nowWhatsOnItem;
  private WhatsOnItem nextWhatsOnItem;

  public WhatsOnData(@NonNull WhatsOnItem nowWhatsOnItem, @NonNull WhatsOnItem nextWhatsOnItem) {
    this.nowWhatsOnItem = nowWhatsOnItem;
    this.nextWhatsOnItem = nextWhatsOnItem;
  }

  /**
   * Despite the name, this returns the item on now, not a WhatsOnData.
   */
  public WhatsOnItem getNowWhatsOnData() {
    return nowWhatsOnItem;
  }

  public WhatsOnItem getNextWhatsOnData() {
    return nextWhatsOnItem;
  }
}
