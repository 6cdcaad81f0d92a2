/*
 * Function0 with two variants chosen by constructor. Kind 0 holds an ItvxLiveFragment and a
 * programme id; invoke opens that programme's page through the fragment's main screen navigator
 * and returns Unit. Kind 1 holds two strings and returns StringUtils.a applied to them in
 * constructor order.
 */
package unnamed;

import com.braze.support.StringUtils;
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxLiveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgrammeOpenAction implements Function0 {
    public ProgrammeOpenAction(ItvxLiveFragment fragment, String programmeId) {
        this.kind = 0;
        this.fragment = fragment;
        this.programmeId = programmeId;
    }

    public ProgrammeOpenAction(String first, String second) {
        this.kind = 1;
        this.programmeId = first;
        this.fragment = second;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        // fragment is typed Object so it can hold either a fragment or a string; each branch casts
        // it to match its kind.
        Object fragment = this.fragment;
        String programmeId = this.programmeId;
        
        switch(kind) {
            case 0:
                ((ItvxLiveFragment)fragment).getMainScreenNavigator().openProgrammePage(programmeId);
                return Unit.INSTANCE;
            default:
                return StringUtils.a(programmeId, (String)fragment);
        }
    }
    
    public final int kind;
    
    /// The fragment, or the second string in the other variant.
    public final Object fragment;
    
    /// The programme id, or the first string in the other variant.
    public final String programmeId;
}
