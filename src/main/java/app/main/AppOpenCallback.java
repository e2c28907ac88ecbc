package app.main;

import c.b.b.a.a.a_2;
import c.b.b.a.a.k;

import malayalam.kerala.likhil.chalikal.AppOpenManager;

public class AppOpenCallback extends k {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        // Forget the dismissed ad before requesting another.
        this.manager.currentAd = null;
        manager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void b(a_2 a1) {

    }

    @Override
    public void c() {
        // Marked as showing so no second ad is opened while this one is on screen.
        manager.isShowingAd = true;
    }
}
