/*
 * Resumes JsonTreeReader.readObject: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label with Integer.MIN_VALUE, and calls readObject on rootReader again with null and
 * itself. The scope, reader, keyMap, currentKey and stage fields are public slots that readObject
 * may fill between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader

class ReadObjectContinuation(val rootReader: JsonTreeReader, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var scope: DeepRecursiveScope<*, *>? = null
    var reader: JsonTreeReader? = null
    var keyMap: LinkedHashMap<String, JsonElement>? = null
    var currentKey: String? = null
    var stage: Int = 0
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`.value
        this.label = this.label or Integer.MIN_VALUE
        return rootReader.readObject(null, this)
    }
}
