package com.valbelio.itvplayer.shared.hsvmodel.convert

class ServerIdConverterImpl : ServerIdConverter {

    override fun convertProductionIdToServerFormat(productionId: String): String {
        // The two replacements never feed into each other, so their order doesn't matter, and the
        // length is unchanged.
        return productionId
            .replace("/", "_")  // Coverts "foo/bar" to "foo_bar"
            .replace("#", ".")  // Coverts "foo#bar" to "foo.bar"
    }

    override fun convertProgrammeIdToServerFormat(programmeId: String): String {
        return programmeId.replace("/", "_")  // Coverts "foo/bar" to "foo_bar"
    }
}
