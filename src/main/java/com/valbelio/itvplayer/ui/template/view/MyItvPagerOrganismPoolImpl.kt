/*
 * Reuses OrganismPool unchanged; its cached sections stay separate from other pools.
 */
package com.valbelio.itvplayer.ui.template.view

class MyItvPagerOrganismPoolImpl : OrganismPool()
