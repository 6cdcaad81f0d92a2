/*
 * Deferred navigation action: when popBack is set it pops the controller's back stack; otherwise
 * it passes a PinDialogNoopCallback of kind 8 to the builder function. Either way it returns Unit.
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateBackOrConfigure implements Function0 {
 public final boolean popBack;
 public final NavHostController navController;
 public final Function1 builder;

 public NavigateBackOrConfigure(boolean popBack, NavHostController navController, Function1 builder) {
  this.popBack = popBack;
  this.navController = navController;
  this.builder = builder;
 }

 @Override
 public final Object invoke() {
  if (popBack) {
   // The boolean result of popBackStack is dropped, so an empty back stack goes unnoticed here.
   navController.popBackStack();
  } else {
   PinDialogNoopCallback clearBackStack = new PinDialogNoopCallback(8);
   builder.invoke(clearBackStack);
  };

  return Unit.INSTANCE;
 }
}
