/*
 * Checks that ServiceCallbackAdapter.reset makes exactly one call on its AppContext, resetState,
 * through a proxy that records each method name called and returns null.
 */
package com.google.android.gms.measurement.final_;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GmsMeasurementAdapterTest {

    @Test
    public void resetResetsTheContextAndReturns() {
        List<String> calls = new ArrayList<>();
        AppContext context = (AppContext) Proxy.newProxyInstance(AppContext.class.getClassLoader(),
                new Class<?>[] {AppContext.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });

        new ServiceCallbackAdapter(context).reset();

        assertEquals(List.of("resetState"), calls);
    }
}
