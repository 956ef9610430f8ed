/*
 * Builds a new kl on each call to c(). It takes the Context from the Md given to the constructor
 * and a looper from the shared runtime thread manager.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

public final class ll implements QB
{
    public final WB a;

    public ll(Md provider)
    {
        this.a = provider;
    }

    @Override
    public final kl c()
    {
        Context context = ((Md) a).a();
        kl client = new kl();

        client.t = 1;
        Looper looper = runtime.ServiceRegistry.instance.threadManager.getLooper();
        client.r = new H4_2(context, looper, client, client);
        return client;
    }
}
