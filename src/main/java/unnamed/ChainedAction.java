/*
 * Combines two Kotlin no-argument functions into one that runs them in order and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {
	public final Function0 first;

	public final Function0 second;

	public ChainedAction(Function0 first, Function0 second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		// second runs only if first returns normally, and the results of both are discarded.
		this.first.invoke();
		this.second.invoke();
		return Unit.INSTANCE;
	}
}
