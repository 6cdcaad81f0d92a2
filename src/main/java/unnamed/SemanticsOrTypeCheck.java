/*
 * One-argument function that either sets a content description or tests a value's class, as chosen
 * by type.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsOrTypeCheck implements Function1 {
	// Either a semantic-description string, or a class object
	public final Serializable data;

	// 0 - semantics; otherwise - class
	public final int type;

	public SemanticsOrTypeCheck(Serializable data, int type) {
		this.data = data;
		this.type = type;
	}

	@Override
	public final Object invoke(Object o) {
		if(type == 0) {
			// The argument must be a SemanticsPropertyReceiver and data must be a String, or the
			// casts throw.
			SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver)o, (String)this.data);
			return Unit.INSTANCE;
		} else {
			// Returns a boxed Boolean, and a null argument gives false.
			return ((Class)this.data).isInstance(o);
		}
	}
}
