package com.galvanex.zy.ui.other;

import h.d.b_2;

class MainVoidCallback implements b_2<Void>
{
    final MainActivity0 activity;

    MainVoidCallback(MainActivity0 activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid)
    {
        // The Void payload carries nothing; the callback acts only on its arrival.
        activity.refresh();
    }
}
