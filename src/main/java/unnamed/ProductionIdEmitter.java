/*
 * Callback that receives an Integer result, ignores its value, and pushes the captured production
 * id onto the service's productionUpdates stream.
 */
package unnamed;

import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.service.OfflineProductionDatabaseServiceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductionIdEmitter implements Function1 {
   public final OfflineProductionDatabaseServiceImpl service;
   public final String productionId;

   public ProductionIdEmitter(OfflineProductionDatabaseServiceImpl service, String productionId) {
      this.service = service;
      this.productionId = productionId;
   }

   @Override
   public Object invoke(Object result) {
      // The cast still throws ClassCastException if the result is not an Integer.
      Integer count = (Integer)result;
      this.service.productionUpdates.onNext(this.productionId);
      return Unit.INSTANCE;
   }
}
