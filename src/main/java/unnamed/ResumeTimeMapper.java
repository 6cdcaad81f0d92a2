/*
 * RxJava Function that forwards each item to a ResumeTimeFunction and returns its result typed as
 * RemoteResumeTime.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.crossresume.RemoteResumeTime;

import io.reactivex.functions.Function;

public final class ResumeTimeMapper implements Function {
    public final ResumeTimeFunction mapper;

    public ResumeTimeMapper(ResumeTimeFunction resumeTimeFunction) {
        this.mapper = resumeTimeFunction;
    }

    @Override
    public final Object apply(Object obj) {
        // A null item throws NullPointerException here, before the mapper is called.
        obj.getClass();
        // Throws ClassCastException if the function returns anything other than a
        // RemoteResumeTime.
        return (RemoteResumeTime) this.mapper.invoke(obj);
    }
}
