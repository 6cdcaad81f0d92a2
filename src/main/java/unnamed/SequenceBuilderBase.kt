package unnamed

import kotlin.sequences.SequencesKt__SequenceBuilderKt

/** Empty open subclass of the standard library's sequence builder part. */
open class SequenceBuilderBase : SequencesKt__SequenceBuilderKt()
