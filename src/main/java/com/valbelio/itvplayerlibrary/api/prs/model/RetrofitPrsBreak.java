/*
 * Turns one raw ContentBreak from the playlist response into a PrsBreak with a numeric timecode
 * and a list of BreakActions. Construction first validates the break and throws ParseException
 * when the timecode is blank or there are no actions; only then is the timecode converted and the
 * actions copied. Actions whose trimmed href the UrlValidator rejects are dropped, so a break that
 * passed validation can still end up with no actions.
 */
package com.valbelio.itvplayerlibrary.api.prs.model;

import com.valbelio.itvplayer.usecases.prs.BreakAction;
import com.valbelio.itvplayer.usecases.prs.PrsBreak;
import com.valbelio.itvplayerlibrary.api.prs.model.response.Action;
import com.valbelio.itvplayerlibrary.api.prs.model.response.ContentBreak;
import com.valbelio.itvplayerlibrary.utils.MiscUtils;
import com.valbelio.itvplayerlibrary.utils.UrlValidator;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

class RetrofitPrsBreak implements PrsBreak {

    public static final String TAG = RetrofitPrsBreak.class.getSimpleName();

    private long timecode;
    private final List<BreakAction> actions = new ArrayList<>();
    private final UrlValidator urlValidator;

    public RetrofitPrsBreak(ContentBreak contentBreak) throws ParseException {
        this.urlValidator = UrlValidator.getInstance();
        this.init(contentBreak);
    }

    /**
     * Lets code in the package pass its own validator instead of the shared UrlValidator instance.
     */
    RetrofitPrsBreak(ContentBreak contentBreak, UrlValidator urlValidator) throws ParseException {
        this.urlValidator = urlValidator;
        this.init(contentBreak);
    }

    private void init(ContentBreak contentBreak) throws ParseException {
        // ContentBreak trims the timecode, so a value of only spaces counts as empty here.
        if (contentBreak.getTimeCode() == null || contentBreak.getTimeCode().equals("")) {
            throw new ParseException("Supplied timecode is empty", 0);
        }

        if (contentBreak.getActions() == null || contentBreak.getActions().isEmpty()) {
            throw new ParseException("URL list for content break is empty", 0);
        }

        this.timecode = MiscUtils.convertItvTimeCodeToInteger(contentBreak.getTimeCode());
        addActions(contentBreak);
    }

    private void addActions (ContentBreak aBreak) {
        List<Action> actions = aBreak.getActions();
        for (Action action : actions) {
            if (this.urlValidator.isValid(action.getHref())) {
                this.actions.add(new BreakAction(action.getType(), action.getHref()));
            }
        }
    }

    @Override
    public long getTimecode() {
        return this.timecode;
    }

    @Override
    public List<BreakAction> getActions() {
        // Returns the internal list itself, so changes made by the caller show up in this break.
        return this.actions;
    }

    @Override
    public String toString() {
        return "RetrofitPrsBreak{" +
                "timecode=" + timecode +
                ", actions=" + actions +
                '}';
    }
}
