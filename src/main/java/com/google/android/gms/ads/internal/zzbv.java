/*
 * Builds one process-wide set of thirty-one collaborator objects when the class is first
 * initialised, and hands each out through a static getter. The protected constructor creates most
 * of them, picks one of six rh implementations from the running Android API level, takes the
 * shared DefaultClock, and passes everything positionally to the private constructor, which stores
 * each in a final field. Every getter reads a field of the object held in instance, so all callers
 * share the same objects. No call order is needed beyond class loading.
 */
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
import com.google.android.gms.internal.ads.lPT4;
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
     * Created during static initialisation, so the whole graph, including the API-level choice
     * below, is fixed before any getter returns. Nothing in the class reassigns it, so every
     * getter sees the same objects for the life of the class.
     */
    private static zzbv instance =new zzbv();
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
    /**
     * Typed as the Clock interface. The default path fills it with the shared DefaultClock
     * instance rather than a new object.
     */
    private final com.google.android.gms.common.util.Clock implements_;
    private final zzad default_;
    private final lPT4 continue_;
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
     * getters always read the instance in instance, never a subclass instance.
     */
    protected zzbv()
    {
        // The nested conditional tests the highest API level first: 21 and up gets bi, 19 to 20
        // gets ai, 18 gets yh, 17 gets xh, 16 gets zh, and anything lower gets wh. For example, a
        // device on API 20 fails the LOLLIPOP test (21) and passes KITKAT (19), so it receives ai.
        // Arguments are positional and must follow the private constructor's parameter order.
        // Every parameter has a distinct type, so a swapped argument fails to compile instead of
        // silently mixing up fields.
        this(new com.google.android.gms.ads.internal.overlay.zza(), new ga(), new zzl(), new e8(), new jh(), new wp(), (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? new bi() : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? new ai() : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) ? new yh() : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) ? new xh() : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) ? new zh() : new wh(), new mn0(), new lg(), new di(), new jo0(), new ko0(), com.google.android.gms.common.util.DefaultClock.getInstance(), new zzad(), new lPT4(), new mi(), new zc(), new u0(), new sl(), new n2(), new jj(), new zzu(), new com.google.android.gms.ads.internal.overlay.zzv(), new r3(), new kj(), new g7(), new gp0(), new wf(), new tj(), new so(), new zl());
    }

    /**
     * Only assigns parameters to fields and creates the b0 itself. It performs no null checks, so
     * a null argument shows up later as a null return from the matching getter.
     */
    private zzbv(com.google.android.gms.ads.internal.overlay.zza throw__2, ga final__2, zzl extends__2, e8 short_, jh new_, wp case_, rh else_, mn0 this_, lg volatile_, di float_, jo0 jo, ko0 static_, com.google.android.gms.common.util.Clock implements_, zzad default_, lPT4 continue_, mi synchronized_, zc super_, u0 catch_, sl throws_, n2 private_, jj const_, zzu do_, com.google.android.gms.ads.internal.overlay.zzv finally_, r3 abstract_, kj protected_, g7 import_, gp0 void_, wf while_, tj break_, so strictfp_, zl transient_)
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
        // The private constructor has no b0 parameter, so this field is always a fresh object
        // created here.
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
     * Each getter below is a plain read of a final field of instance, with no locking, lazy
     * creation or copying, so repeated calls return the identical object.
     */
    public static ga zzlb()
    {
        return instance.final__2;
    }

    public static com.google.android.gms.ads.internal.overlay.zza zzlc()
    {
        return instance.throw__2;
    }

    public static zzl zzld()
    {
        return instance.extends__2;
    }

    public static e8 zzle()
    {
        return instance.short_;
    }

    public static jh zzlf()
    {
        return instance.new_;
    }

    public static wp zzlg()
    {
        return instance.case_;
    }

    public static rh zzlh()
    {
        // Returns whichever rh subclass was chosen by API level at construction. Callers see only
        // the rh type.
        return instance.else_;
    }

    public static mn0 zzli()
    {
        return instance.this_;
    }

    public static lg zzlj()
    {
        return instance.volatile_;
    }

    public static di zzlk()
    {
        return instance.float_;
    }

    public static ko0 zzll()
    {
        return instance.static_;
    }

    public static com.google.android.gms.common.util.Clock zzlm()
    {
        return instance.implements_;
    }

    public static zzad zzln()
    {
        return instance.default_;
    }

    public static lPT4 zzlo()
    {
        return instance.continue_;
    }

    public static mi zzlp()
    {
        return instance.synchronized_;
    }

    public static zc zzlq()
    {
        return instance.super_;
    }

    public static u0 zzlr()
    {
        return instance.catch_;
    }

    public static sl zzls()
    {
        return instance.throws_;
    }

    public static b0 zzlt()
    {
        // Returns the b0 built inside the private constructor, not one supplied by the protected
        // constructor.
        return instance.byte_;
    }

    public static n2 zzlu()
    {
        return instance.private_;
    }

    public static jj zzlv()
    {
        return instance.const_;
    }

    public static g7 zzlw()
    {
        return instance.import_;
    }

    public static zzu zzlx()
    {
        return instance.do_;
    }

    public static com.google.android.gms.ads.internal.overlay.zzv zzly()
    {
        return instance.finally_;
    }

    public static r3 zzlz()
    {
        return instance.abstract_;
    }

    public static kj zzma()
    {
        return instance.protected_;
    }

    public static gp0 zzmb()
    {
        return instance.void_;
    }

    public static tj zzmc()
    {
        return instance.break_;
    }

    public static so zzmd()
    {
        return instance.strictfp_;
    }

    /**
     * Getter order does not follow field order: zzme returns the zl field and zzmf returns the wf
     * field. Match getters to fields by return type, not by position.
     */
    public static zl zzme()
    {
        return instance.transient_;
    }

    public static wf zzmf()
    {
        return instance.while_;
    }
}
