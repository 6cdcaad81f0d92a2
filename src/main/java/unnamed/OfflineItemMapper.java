/*
 * RxJava Function that passes each value to the stored NavigationObserver's invoke and casts the
 * result to OfflineProductionItem. Any other result type throws ClassCastException.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem;

import io.reactivex.functions.Function;

public final class OfflineItemMapper implements Function {

  public final NavigationObserver mapper;

  public OfflineItemMapper(NavigationObserver mapper) {
    this.mapper = mapper;
  }

  @Override
  public final Object apply(Object value) {
    return (OfflineProductionItem) mapper.invoke(value);
  }
}
