/*
 * Kotlin Function1 that captures a card JSON array and three bo.app collaborators. On invoke it
 * forwards all of them, followed by its own argument, to bo.app.q3.a and returns that result
 * unchanged.
 */
package unnamed;

import com.braze.storage.ICardStorageProvider;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

public final class CardsUpdateFunction implements Function1 {
    public final bo.app.i9 cardHandler;
    public final ICardStorageProvider cardStorageProvider;
    public final bo.app.m9 cardUpdater;
    public final JSONArray cardsJson;

    /**
     * Each constructor argument is stored in a field of a different declared type, so each
     * argument type must be assignable to its field's type.
     */
    public CardsUpdateFunction(JSONArray jSONArray, bo.app.h2 cardHandler, bo.app.d4 cardStorageProvider, bo.app.x3 cardUpdater) {
        this.cardHandler = cardHandler;
        this.cardStorageProvider = cardStorageProvider;
        this.cardUpdater = cardUpdater;
        this.cardsJson = jSONArray;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return bo.app.q3.a(this.cardHandler, this.cardStorageProvider, this.cardUpdater, this.cardsJson, obj);
    }
}
