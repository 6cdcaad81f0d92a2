package com.valbelio.itvplayer.vast.raw.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

/*
 Example
 <AdVerifications>
    <Verification vendor="test.omid">
        <JavaScriptResource apiFramework="omid" browserOptional="true">
            <![CDATA[...]]>
        </JavaScriptResource>
        <VerificationParameters><![CDATA[identifier-for-omid-test-script]]></VerificationParameters>
    </Verification>
  </AdVerifications>
*/

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "VerificationParameters")
data class VerificationParameters(
    @field:JacksonXmlText
    var value: String? = null
)
