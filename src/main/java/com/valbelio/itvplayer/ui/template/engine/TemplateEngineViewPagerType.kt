package com.valbelio.itvplayer.ui.template.engine

/**
 * The types of view pager the TemplateEngine can be configured with.
 */
enum class TemplateEngineViewPagerType {

    /**
     * Used for the categories Tabs
     */
    CATEGORIES,

    /**
     * Used for the My ITV Tabs
     */
    MY_ITV
}
