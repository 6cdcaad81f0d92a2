package com.valbelio.itvplayer.ui.molecule

import com.valbelio.itvplayer.ui.template.view.TemplateEngineRecyclerViewAdapter

/**
 *
 * MOLECULES
 * =========
 * Molecules are the second level of abstraction in the Atomic Design paradigm.
 *
 * A molecule is by definition a combination of atoms.
 *
 * Molecules are used as items in a RecyclerView element list.
 */
interface Molecule : TemplateEngineRecyclerViewAdapter.RecyclerAdapterItem
