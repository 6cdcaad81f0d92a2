/*
 * A bound function reference whose invocation forwards a nullable Throwable to the JobNode held as
 * its receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.JobNode

/**
 * Function reference to [JobNode.invoke], bound to its receiver.
 */
public class JobNodeInvoker(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(
  arity, receiver, owner, name, signature,
  flags,
),
  ((Throwable?) -> Unit) {
  /**
   * The cast throws ClassCastException if the receiver given at construction is not a JobNode.
   */
  override fun invoke(p1: Throwable?): Unit = (receiver as JobNode).invoke(p1)
}
