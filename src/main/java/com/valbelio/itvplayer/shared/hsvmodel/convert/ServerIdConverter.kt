package com.valbelio.itvplayer.shared.hsvmodel.convert

/**
 * Used to convert IDs between the format we use internally and the format the server
 * uses.
 */
interface ServerIdConverter {

    /**
     * Production IDs get more substitutions than programme IDs, so use the matching method.
     */
    fun convertProductionIdToServerFormat(productionId: String): String

    fun convertProgrammeIdToServerFormat(programmeId: String): String
}
