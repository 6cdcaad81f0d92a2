/*
 * Two item kinds, HEADER and PROGRAMME, with no fields or behaviour.
 */
package com.valbelio.itvplayer.ui.main.categories.category.sections;

public enum CategoryItemType {

    HEADER,
    PROGRAMME
}
