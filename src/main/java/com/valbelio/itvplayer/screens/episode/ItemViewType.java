/*
 * Five view-type constants; their ordinals follow declaration order, starting with HERO_ITEM.
 */
package com.valbelio.itvplayer.screens.episode;

public enum ItemViewType {
    HERO_ITEM, SECTION_HEADER, DATA_ITEM, PROGRESS_BAR, RETRY_PROMPT
}
