/*
 * Holds three screen states; a null Error message makes PreTxScreen show the generic retry view.
 */
package com.valbelio.itvplayer.feature.pretx

import com.valbelio.itvplayer.feature.pretx.entity.PreTxData

sealed class PreTxUIState {
    data class Content(val data: PreTxData) : PreTxUIState()
    data object Loading : PreTxUIState()
    data class Error(val errorMessage: String?) : PreTxUIState()
}
