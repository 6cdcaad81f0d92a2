/*
 * Builds an expression walker that stops at the first context-dependent datatype it meets in a
 * data or value expression. Before stopping, it reports a compatibility warning that names the
 * expression. validate only marks the grammar's default attribute values as incompatible and does
 * not run the walker; the defaults map and the RefExpRemover are only stored here.
 */
package unnamed;

import com.ctc.wstx.shaded.msv.relaxng_datatype.Datatype;
import com.ctc.wstx.shaded.msv_core.grammar.DataExp;
import com.ctc.wstx.shaded.msv_core.grammar.ElementExp;
import com.ctc.wstx.shaded.msv_core.grammar.ValueExp;
import com.ctc.wstx.shaded.msv_core.grammar.util.ExpressionWalker;
import com.ctc.wstx.shaded.msv_core.grammar.util.RefExpRemover;
import com.ctc.wstx.shaded.msv_core.reader.trex.ng.comp.RELAXNGCompReader;
import com.ctc.wstx.shaded.msv_core.util.StringPair;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports datatypes of default attribute values that are context dependent.
 */
public final class RelaxNgDefaultValueChecker extends RelaxNgReaderBase {
  public final Map defaultValues;
  public final RefExpRemover refExpRemover;

  public RelaxNgDefaultValueChecker(RELAXNGCompReader reader, HashMap hashMap) {
    super(reader);
    this.refExpRemover = new RefExpRemover(reader.pool, false);
    this.dataWalker = new ExpressionWalker() {
      @Override
      public final void onData(DataExp dataExp) {
        Datatype dt = dataExp.dt;
        StringPair str = dataExp.name;
        // Datatypes that are not context dependent return quietly, so the walk goes on.
        if (!dt.isContextDependent())
          return;

        Object[] objArr = { str.localName };
        reportWarning(null, "RELAXNGReader.Compatibility.DefaultValue.ContextDependentType", objArr);
        // Throwing unwinds the whole walk, so a traversal reports at most one warning and its
        // caller receives ContextDependentTypeException.
        throw new ContextDependentTypeException();
      }

      @Override
      public final void onValue(ValueExp valueExp) {
        Datatype dt = valueExp.dt;
        StringPair str = valueExp.name;
        if (!dt.isContextDependent())
          return;

        Object[] objArr = { str.localName };
        reportWarning(null, "RELAXNGReader.Compatibility.DefaultValue.ContextDependentType", objArr);
        throw new ContextDependentTypeException();
      }
    };
    this.defaultValues = hashMap;
  }

  /**
   * Carries no data; it only signals that the walk found a context-dependent type.
   */
  public static final class ContextDependentTypeException extends RuntimeException {
    // This class is intentionally empty.
  }

  /**
   * Pairs an element expression with its attribute defaults, keyed by attribute name.
   */
  public static final class ElementDefaults {
    public final ElementExp element;
    public final Map<StringPair, String> defaults;

    public ElementDefaults(ElementExp elementExp, HashMap hashMap) {
      this.element = elementExp;
      this.defaults = hashMap;
    }
  }

  @Override
  public final void validate() {
    // Sets the flag to false every time, whatever the walker would find.
    this.grammar.isDefaultAttributeValueCompatible = false;
  }

  public final ExpressionWalker dataWalker;
}
