/*
 * Configures a NavArgumentBuilder for the element at index in the serializer's descriptor:
 * nullability comes from the element descriptor, and the NavType comes from RouteSerializerKt.a
 * with the type map.
 */
package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteSerializerKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NavArgumentInitializer implements Function1 {
    public final KSerializer serializer;
    public final int index;
    public final Map typeMap;
    public final String route;

    public NavArgumentInitializer(KSerializer kSerializer, int i, Map map, String str) {
        this.serializer = kSerializer;
        this.index = i;
        this.typeMap = map;
        this.route = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KSerializer kSerializer = this.serializer;
        int i = this.index;
        Map map = this.typeMap;
        String str = this.route;
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
        SerialDescriptor descriptor = kSerializer.getDescriptor().getElementDescriptor(i);
        boolean isNullable = descriptor.isNullable();
        NavType navType = RouteSerializerKt.a(descriptor, map);
        // On null the builder is left untouched: RouteSerializerKt.b builds a message from the
        // route, the element serial name, the class serial name and the map text, that message
        // goes to Logger5.fail, and null is returned instead of Unit.
        if (navType == null) {
            String serialName = descriptor.getSerialName();
            String serialName2 = kSerializer.getDescriptor().getSerialName();
            String typeMapText = map.toString();
            Logger5.fail(RouteSerializerKt.b(str, serialName, serialName2, typeMapText));
            return null;
        }
        navArgumentBuilder.setType(navType);
        navArgumentBuilder.setNullable(isNullable);
        // An optional element has a default value in the class that is not known here, so the
        // builder is only told that one exists.
        if (kSerializer.getDescriptor().isElementOptional(i)) {
            navArgumentBuilder.setUnknownDefaultValuePresent$navigation_common_release(true);
        }
        return Unit.INSTANCE;
    }
}
