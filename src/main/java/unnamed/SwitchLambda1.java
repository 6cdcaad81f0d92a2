/*
 * Three Function1 bodies are chosen by a selector over two captured objects. The two-Function1
 * constructor fixes selector 2 and stores its arguments crosswise, so this$0$1 holds onRegister
 * and this$0 the error handler. The three-argument constructor stores them in order.
 */
package unnamed;

import com.valbelio.itvplayer.registration.EmailEntryViewModel;

import java.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsKt;

import kotlinx.coroutines.Deferred;

public final class SwitchLambda1 implements Function1 {
    public final int $switch;
    public final Object this$0;
    public final Object this$0$1;

    public SwitchLambda1(Function1 onRegister, Function1 errorHandler) {
        this.$switch = 2;
        this.this$0$1 = onRegister;
        this.this$0 = errorHandler;
    }

    public SwitchLambda1(int i, Object obj, Object obj2) {
        this.$switch = i;
        this.this$0 = obj;
        this.this$0$1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String trim;
        switch (this.$switch) {
            case 0:
                EmailEntryViewModel this$0 = (EmailEntryViewModel) this.this$0;
                Function1 $onNext = (Function1) this.this$0$1;
                String email = (String) obj;
                // The magic-link error is closed before onNext runs, so onNext sees it already
                // cleared.
                this$0.closeMagicLinkError();
                $onNext.invoke(email);
                return Unit.INSTANCE;
            case 1:
                CompletableFuture result = (CompletableFuture) this.this$0;
                Deferred deferredTask = (Deferred) this.this$0$1;
                Throwable th = (Throwable) obj;
                // The completion Throwable is not consulted; getCompleted decides. A finished
                // value completes the future, and anything it throws, including the deferred's own
                // failure, completes the future exceptionally.
                try {
                    result.complete(deferredTask.getCompleted());
                } catch (Throwable th2) {
                    result.completeExceptionally(th2);
                }
                return Unit.INSTANCE;
            default:
                Function1 onRegister = (Function1) this.this$0$1;
                Function1 errorHandler = (Function1) this.this$0;
                String value = (String) obj;
                // Both callbacks receive the same trimmed text, onRegister first. For example, "
                // abc " reaches each as "abc".
                trim = StringsKt__StringsKt.trim(value).toString();
                onRegister.invoke(trim);
                errorHandler.invoke(trim);
                return Unit.INSTANCE;
        }
    }
}
