package com.google.android.gms.ads.internal;

import android.os.Build;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.overlay.zzu;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.b0;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.g7;
import com.google.android.gms.internal.ads.ga;
import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.jo0;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.ko0;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.n2;
import com.google.android.gms.internal.ads.r3;
import com.google.android.gms.internal.ads.rh;
import com.google.android.gms.internal.ads.sl;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.tj;
import com.google.android.gms.internal.ads.u0;
import com.google.android.gms.internal.ads.wf;
import com.google.android.gms.internal.ads.wh;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.ads.yh;
import com.google.android.gms.internal.ads.zc;
import com.google.android.gms.internal.ads.zh;
import com.google.android.gms.internal.ads.zl;

@fa
public final class zzbv
{
    /**
     * Single shared instance created during class initialisation; every static getter below reads
     * from it, so all callers see the same component objects for the life of the class loader.
     */
    private static zzbv boolean_ =new zzbv();
    private final ga final__2;
    private final com.google.android.gms.ads.internal.overlay.zza throw__2;
    private final zzl extends__2;
    private final e8 short_;
    private final jh new_;
    private final wp case_;
    private final rh else_;
    private final mn0 this_;
    private final lg volatile_;
    private final di float_;
    private final ko0 static_;
    private final com.google.android.gms.common.util.Clock implements_;
    private final zzad default_;
    private final com.google.android.gms.internal.ads.lPT4 continue_;
    private final mi synchronized_;
    private final zc super_;
    private final u0 catch_;
    private final sl throws_;
    private final b0 byte_;
    private final n2 private_;
    private final jj const_;
    private final g7 import_;
    private final zzu do_;
    private final com.google.android.gms.ads.internal.overlay.zzv finally_;
    private final r3 abstract_;
    private final kj protected_;
    private final gp0 void_;
    private final tj break_;
    private final so strictfp_;
    private final wf while_;
    private final zl transient_;

    /**
     * Builds the default component graph. Protected so a subclass can exist, but the static
     * getters always read the instance in boolean_, never a subclass instance.
     */
    protected zzbv()
    {
        // The rh implementation is chosen once by SDK level, checked from newest down: 21 and
        // above gets bi, 19-20 ai, 18 yh, 17 xh, 16 zh, anything lower wh. A device on API 20
        // therefore gets ai. Adding a level means inserting its test above the first lower one, or
        // the older branch captures it.
        this(new com.google.android.gms.ads.internal.overlay.zza(), new ga(), new zzl(), new e8(), new jh(), new wp(), (Build.VERSION.SDK_INT >= 21) ? new bi() : (Build.VERSION.SDK_INT >= 19) ? new ai() : (Build.VERSION.SDK_INT >= 18) ? new yh() : (Build.VERSION.SDK_INT >= 17) ? new xh() : (Build.VERSION.SDK_INT >= 16) ? new zh() : new wh(), new mn0(), new lg(), new di(), new jo0(), new ko0(), com.google.android.gms.common.util.DefaultClock.getInstance(), new zzad(), new com.google.android.gms.internal.ads.lPT4(), new mi(), new zc(), new u0(), new sl(), new n2(), new jj(), new zzu(), new com.google.android.gms.ads.internal.overlay.zzv(), new r3(), new kj(), new g7(), new gp0(), new wf(), new tj(), new so(), new zl());
    }

    /**
     * Stores each component as given; fields are final, so the set is fixed once construction
     * finishes.
     */
    private zzbv(com.google.android.gms.ads.internal.overlay.zza throw__2, ga final__2, zzl extends__2, e8 short_, jh new_, wp case_, rh else_, mn0 this_, lg volatile_, di float_, jo0 jo, ko0 static_, com.google.android.gms.common.util.Clock implements_, zzad default_, com.google.android.gms.internal.ads.lPT4 continue_, mi synchronized_, zc super_, u0 catch_, sl throws_, n2 private_, jj const_, zzu do_, com.google.android.gms.ads.internal.overlay.zzv finally_, r3 abstract_, kj protected_, g7 import_, gp0 void_, wf while_, tj break_, so strictfp_, zl transient_)
    {
        this.throw__2 = throw__2;
        this.final__2 = final__2;
        this.extends__2 = extends__2;
        this.short_ = short_;
        this.new_ = new_;
        this.case_ = case_;
        this.else_ = else_;
        this.this_ = this_;
        this.volatile_ = volatile_;
        this.float_ = float_;
        this.static_ = static_;
        this.implements_ = implements_;
        this.default_ = default_;
        this.continue_ = continue_;
        this.synchronized_ = synchronized_;
        this.super_ = super_;
        this.catch_ = catch_;
        this.throws_ = throws_;
        // The b0 parameter is absent from the constructor signature; this field is always a fresh
        // b0, so callers cannot supply one.
        this.byte_ = new b0();
        this.private_ = private_;
        this.const_ = const_;
        this.do_ = do_;
        this.finally_ = finally_;
        this.abstract_ = abstract_;
        this.protected_ = protected_;
        this.import_ = import_;
        this.void_ = void_;
        this.while_ = while_;
        this.break_ = break_;
        this.strictfp_ = strictfp_;
        this.transient_ = transient_;
    }

    /**
     * The static getters each return one field of the shared instance with no lazy creation or
     * null check; each returns the same object on every call.
     */
    public static ga zzlb()
    {
        return boolean_.final__2;
    }

    public static com.google.android.gms.ads.internal.overlay.zza zzlc()
    {
        return boolean_.throw__2;
    }

    public static zzl zzld()
    {
        return boolean_.extends__2;
    }

    public static e8 zzle()
    {
        return boolean_.short_;
    }

    public static jh zzlf()
    {
        return boolean_.new_;
    }

    public static wp zzlg()
    {
        return boolean_.case_;
    }

    public static rh zzlh()
    {
        return boolean_.else_;
    }

    public static mn0 zzli()
    {
        return boolean_.this_;
    }

    public static lg zzlj()
    {
        return boolean_.volatile_;
    }

    public static di zzlk()
    {
        return boolean_.float_;
    }

    public static ko0 zzll()
    {
        return boolean_.static_;
    }

    public static com.google.android.gms.common.util.Clock zzlm()
    {
        return boolean_.implements_;
    }

    public static zzad zzln()
    {
        return boolean_.default_;
    }

    public static com.google.android.gms.internal.ads.lPT4 zzlo()
    {
        return boolean_.continue_;
    }

    public static mi zzlp()
    {
        return boolean_.synchronized_;
    }

    public static zc zzlq()
    {
        return boolean_.super_;
    }

    public static u0 zzlr()
    {
        return boolean_.catch_;
    }

    public static sl zzls()
    {
        return boolean_.throws_;
    }

    public static b0 zzlt()
    {
        return boolean_.byte_;
    }

    public static n2 zzlu()
    {
        return boolean_.private_;
    }

    public static jj zzlv()
    {
        return boolean_.const_;
    }

    public static g7 zzlw()
    {
        return boolean_.import_;
    }

    public static zzu zzlx()
    {
        return boolean_.do_;
    }

    public static com.google.android.gms.ads.internal.overlay.zzv zzly()
    {
        return boolean_.finally_;
    }

    public static r3 zzlz()
    {
        return boolean_.abstract_;
    }

    public static kj zzma()
    {
        return boolean_.protected_;
    }

    public static gp0 zzmb()
    {
        return boolean_.void_;
    }

    public static tj zzmc()
    {
        return boolean_.break_;
    }

    public static so zzmd()
    {
        return boolean_.strictfp_;
    }

    public static zl zzme()
    {
        return boolean_.transient_;
    }

    /**
     * zzmf returns while_ even though the surrounding getters follow field declaration order; the
     * name-to-field pairing here, not position, is what callers depend on.
     */
    public static wf zzmf()
    {
        return boolean_.while_;
    }
}
