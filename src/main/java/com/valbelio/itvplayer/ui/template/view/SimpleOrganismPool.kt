package com.valbelio.itvplayer.ui.template.view

/**
 * Concrete OrganismPool with no overrides, so its open fetch stays inherited.
 */
class SimpleOrganismPool : OrganismPool()
