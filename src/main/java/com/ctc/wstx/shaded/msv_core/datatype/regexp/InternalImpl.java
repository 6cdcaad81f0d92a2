/*
 * Compiles a pattern string into a CompiledRegExp over a new RegexPattern, and turns the engine's
 * CodedException into a ParseException.
 */
package com.ctc.wstx.shaded.msv_core.datatype.regexp;

import com.ctc.wstx.shaded.msv_core.datatype.xsd.regex.RegExp;
import com.ctc.wstx.shaded.msv_core.datatype.xsd.regex.RegExpFactory;

import java.text.ParseException;

import unnamed.CodedException;
import unnamed.RegexPattern;

/**
 * {@link RegExpFactory} backed by the bundled regular expression engine.
 */
public final class InternalImpl extends RegExpFactory {

    @Override
    public RegExp compile( String regex ) throws ParseException {
        try {
            return new CompiledRegExp( new RegexPattern(regex));
        } catch( CodedException e ) {
            // The exception's code becomes the ParseException error offset, and its message is
            // kept.
            throw new ParseException( e.getMessage(), e.code );
        }
    }

}
