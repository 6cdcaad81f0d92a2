/*
 * Maps a container object and an int key to a static zzbfd value held by one of the imported
 * classes, as the override of zzbep.zzb. The container is identified by its exact runtime class
 * name, compared as a string against eleven names. Each matching branch then tests the int against
 * a fixed set of keys and returns the field paired with that key. An unknown class name or key
 * yields null. The same key can appear under several class names with a different result each
 * time, so both inputs are needed to pick an entry.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzaaq;
import com.google.android.gms.internal.gtm.zzaea;
import com.google.android.gms.internal.gtm.zzag;
import com.google.android.gms.internal.gtm.zzahd;
import com.google.android.gms.internal.gtm.zzahs;
import com.google.android.gms.internal.gtm.zzait;
import com.google.android.gms.internal.gtm.zzaky;
import com.google.android.gms.internal.gtm.zzamh;
import com.google.android.gms.internal.gtm.zzamn;
import com.google.android.gms.internal.gtm.zzamq;
import com.google.android.gms.internal.gtm.zzamr;
import com.google.android.gms.internal.gtm.zzamu;
import com.google.android.gms.internal.gtm.zzamx;
import com.google.android.gms.internal.gtm.zzanb;
import com.google.android.gms.internal.gtm.zzaoc;
import com.google.android.gms.internal.gtm.zzapo;
import com.google.android.gms.internal.gtm.zzapw;
import com.google.android.gms.internal.gtm.zzaqi;
import com.google.android.gms.internal.gtm.zzaqo;
import com.google.android.gms.internal.gtm.zzaqx;
import com.google.android.gms.internal.gtm.zzary;
import com.google.android.gms.internal.gtm.zzawo;
import com.google.android.gms.internal.gtm.zzawq;
import com.google.android.gms.internal.gtm.zzayj;
import com.google.android.gms.internal.gtm.zzayv;
import com.google.android.gms.internal.gtm.zzayy;
import com.google.android.gms.internal.gtm.zzazb;
import com.google.android.gms.internal.gtm.zzazq;
import com.google.android.gms.internal.gtm.zzbap;
import com.google.android.gms.internal.gtm.zzbaq;
import com.google.android.gms.internal.gtm.zzbaw;
import com.google.android.gms.internal.gtm.zzbep;
import com.google.android.gms.internal.gtm.zzbfd;
import com.google.android.gms.internal.gtm.zzbgs;
import com.google.android.gms.internal.gtm.zzbiz;
import com.google.android.gms.internal.gtm.zzbjk;
import com.google.android.gms.internal.gtm.zzbkf;
import com.google.android.gms.internal.gtm.zzbkt;
import com.google.android.gms.internal.gtm.zzblm;
import com.google.android.gms.internal.gtm.zzbls;
import com.google.android.gms.internal.gtm.zzbma;
import com.google.android.gms.internal.gtm.zzbmg;
import com.google.android.gms.internal.gtm.zzbmm;
import com.google.android.gms.internal.gtm.zzbmn;
import com.google.android.gms.internal.gtm.zzbnz;
import com.google.android.gms.internal.gtm.zzbod;
import com.google.android.gms.internal.gtm.zzbog;
import com.google.android.gms.internal.gtm.zzbrm;
import com.google.android.gms.internal.gtm.zzbrp;
import com.google.android.gms.internal.gtm.zzbsi;
import com.google.android.gms.internal.gtm.zzbsk;
import com.google.android.gms.internal.gtm.zzbsl;
import com.google.android.gms.internal.gtm.zzbug;
import com.google.android.gms.internal.gtm.zze;
import com.google.android.gms.internal.gtm.zztd;
import com.google.android.gms.internal.gtm.zztn;
import com.google.android.gms.internal.gtm.zzur;
import com.google.android.gms.internal.gtm.zzvd;
import com.google.android.gms.internal.gtm.zzvv;
import com.google.android.gms.internal.gtm.zzvx;

/**
 * zzb reads no fields, so each result depends only on its two arguments.
 */
public final class GtmDescriptorLookup extends zzbep {
    @Override // com.google.android.gms.internal.gtm.zzbep
    public final zzbfd zzb(zzbgs container, int i) {
        // getName gives the name of the concrete class, so a subclass of a listed class matches no
        // branch and ends in null.
        String name = container.getClass().getName();
        // Two keys: i = 101 returns zzag.zza, i = 47497405 returns zze.zza, and any other value,
        // such as 100, returns null.
        if (name.equals("com.google.android.gms.internal.gtm.zzam")) {
            if (i == 101) {
                return zzag.zza;
            }
            // Branches end with a negated test: an unmatched key returns null there, and the last
            // key's field is the fall-through return.
            if (i != 47497405) {
                return null;
            }
            return zze.zza;
        } else if (name.equals("com.google.android.gms.internal.gtm.zzbcn")) {
            if (i == 13371) {
                return zzbmn.zza;
            }
            if (i == 68120272) {
                return zzbaq.zzd;
            }
            if (i == 70816948) {
                return zzbmg.zzg;
            }
            if (i != 358464019) {
                return null;
            }
            return zzbmm.zze;
        } else if (name.equals("com.google.android.gms.internal.gtm.zzbcp")) {
            if (i == 68120272) {
                return zzbaq.zze;
            }
            if (i == 350454980) {
                return zzbsl.zza;
            }
            if (i != 358463286) {
                return null;
            }
            return zzbmm.zzf;
        } else if (name.equals("com.google.android.gms.internal.gtm.zzbde")) {
            if (i == 17702) {
                return zztd.zzg;
            }
            if (i == 21596320) {
                return zzbma.zzm;
            }
            if (i == 28993747) {
                return zzbma.zzn;
            }
            if (i == 43601160) {
                return zzbkf.zzl;
            }
            if (i == 68120272) {
                return zzbaq.zza;
            }
            if (i == 70816948) {
                return zzbmg.zzi;
            }
            if (i == 71304954) {
                return zzbkf.zzm;
            }
            if (i == 85483359) {
                return zzbmg.zzj;
            }
            if (i == 233647217) {
                return zzbmg.zzm;
            }
            if (i == 241630747) {
                return zzbmg.zzk;
            }
            if (i == 242071289) {
                return zzbmg.zzl;
            }
            // 358478963 and 358509105 return zzbmm.zza and zzbmm.zzb; the other zzbmm fields are
            // spread across zzbcn, zzbcp, zzbcz, zzbdg, zzbea and zzbee.
            if (i == 358478963) {
                return zzbmm.zza;
            }
            if (i == 358509105) {
                return zzbmm.zzb;
            }
            if (i != 448127176) {
                return null;
            }
            return zztd.zzh;
        } else if (name.equals("com.google.android.gms.internal.gtm.zzbea")) {
            if (i != 358439204) {
                return null;
            }
            return zzbmm.zzh;
        } else if (name.equals("com.google.android.gms.internal.gtm.zzbec")) {
            if (i != 13372) {
                return null;
            }
            return zzbmn.zzb;
        } else if (name.equals("com.google.android.gms.internal.gtm.zzbee")) {
            if (i != 358444555) {
                return null;
            }
            return zzbmm.zzg;
        } else if (name.equals("com.google.android.gms.internal.gtm.zzbcz")) {
            if (i == 17702) {
                return zztd.zza;
            }
            if (i == 17703) {
                return zztd.zzb;
            }
            if (i == 17705) {
                return zztd.zzc;
            }
            if (i == 17706) {
                return zztd.zzd;
            }
            // 21596320 maps to zzbma.zzd here, to zzbma.zzm under zzbde and to zzbma.zzj under
            // zzbdg.
            if (i == 21596320) {
                return zzbma.zzd;
            }
            if (i == 21623477) {
                return zzbma.zzb;
            }
            if (i == 21713708) {
                return zzbma.zza;
            }
            if (i == 23459630) {
                return zzbma.zzc;
            }
            if (i == 26652850) {
                return zzbma.zze;
            }
            if (i == 27021333) {
                return zzamr.zza;
            }
            if (i == 34597257) {
                return zzamr.zzb;
            }
            if (i == 40075780) {
                return zzbkf.zza;
            }
            if (i == 40093572) {
                return zzbkf.zzd;
            }
            if (i == 40221563) {
                return zzbkf.zze;
            }
            if (i == 40223876) {
                return zzbkf.zzf;
            }
            if (i == 40270992) {
                return zzbkf.zzb;
            }
            if (i == 49779519) {
                return zzbrm.zzd;
            }
            if (i == 49796453) {
                return zzbrm.zzb;
            }
            if (i == 53697879) {
                return zzbma.zzf;
            }
            if (i == 56871503) {
                return zzbma.zzg;
            }
            if (i == 61530914) {
                return zzbjk.zzb;
            }
            if (i == 61533623) {
                return zzbjk.zza;
            }
            if (i == 62897319) {
                return zzbrm.zzc;
            }
            if (i == 68120272) {
                return zzbaq.zzc;
            }
            if (i == 68711883) {
                return zzbrm.zza;
            }
            if (i == 69646961) {
                return zzbkf.zzc;
            }
            if (i == 69661525) {
                return zzbrp.zza;
            }
            if (i == 70816948) {
                return zzbmg.zzf;
            }
            if (i == 81429090) {
                return zzamr.zzc;
            }
            // 134096400 also appears under zzbdg, where it returns zztn.zzc instead of zztn.zza.
            if (i == 134096400) {
                return zztn.zza;
            }
            if (i == 141473177) {
                return zztn.zzb;
            }
            if (i == 163760138) {
                return zzbrp.zzb;
            }
            if (i == 198108359) {
                return zzvd.zza;
            }
            if (i == 209473639) {
                return zzazb.zza;
            }
            if (i == 224917477) {
                return zzur.zza;
            }
            if (i == 238270952) {
                return zzbiz.zza;
            }
            // 304711012 returns zzbkt.zzb here and zzbkt.zza under zzbdg.
            if (i == 304711012) {
                return zzbkt.zzb;
            }
            if (i == 313857734) {
                return zzazb.zzb;
            }
            if (i == 337961191) {
                return zzbrp.zzc;
            }
            if (i == 343589823) {
                return zzbog.zza;
            }
            if (i == 358472119) {
                return zzbmm.zzd;
            }
            if (i == 433813166) {
                return zzahs.zza;
            }
            // Keys from here on are smaller than those above, so the chain is not in ascending
            // order; a new key can go anywhere in it, but if it repeats an existing key the
            // earlier test wins.
            if (i == 1331432) {
                return zzanb.zza;
            }
            if (i == 7114386) {
                return zzbnz.zza;
            }
            if (i == 7519436) {
                return zzbod.zza;
            }
            // 18178315, 18426606, 18427003, 18427004 and 18427006 map to zzbmg.zza through
            // zzbmg.zze in turn; there is no range check, so 18427005 returns null.
            if (i == 18178315) {
                return zzbmg.zza;
            }
            if (i == 18426606) {
                return zzbmg.zzb;
            }
            if (i == 18427003) {
                return zzbmg.zzc;
            }
            if (i == 18427004) {
                return zzbmg.zzd;
            }
            if (i != 18427006) {
                return null;
            }
            return zzbmg.zze;
        } else if (name.equals("com.google.android.gms.internal.gtm.zzban")) {
            if (i != 10000) {
                return null;
            }
            return zzbap.zza;
        } else if (name.equals("com.google.android.gms.internal.gtm.zzbdg")) {
            if (i != 17701) {
                if (i != 21467048) {
                    if (i == 21596320) {
                        return zzbma.zzj;
                    }
                    if (i == 21623477) {
                        return zzbma.zzi;
                    }
                    if (i == 21713708) {
                        return zzbma.zzh;
                    }
                    if (i == 26652850) {
                        return zzbma.zzl;
                    }
                    if (i == 38142873) {
                        return zzapw.zza;
                    }
                    if (i == 41149386) {
                        return zzbkf.zzg;
                    }
                    if (i == 41551199) {
                        return zzbkf.zzh;
                    }
                    if (i == 41744383) {
                        return zzbkf.zzj;
                    }
                    if (i == 41909987) {
                        return zzbkf.zzk;
                    }
                    if (i == 49659010) {
                        return zzbrm.zze;
                    }
                    if (i == 49727810) {
                        return zzbrp.zze;
                    }
                    if (i == 49730018) {
                        return zzbrp.zzd;
                    }
                    // 68120272 returns zzbaq.zzb here; the zzbcn branch lists its other mappings.
                    if (i == 68120272) {
                        return zzbaq.zzb;
                    }
                    // 69646961 gives zzbkf.zzi here but zzbkf.zzc under zzbcz.
                    if (i == 69646961) {
                        return zzbkf.zzi;
                    }
                    if (i == 70816948) {
                        return zzbmg.zzh;
                    }
                    if (i == 78050980) {
                        return zztd.zzf;
                    }
                    if (i == 86830980) {
                        return zzbrp.zzf;
                    }
                    if (i == 134096400) {
                        return zztn.zzc;
                    }
                    if (i == 185706300) {
                        return zztn.zzd;
                    }
                    if (i == 271193650) {
                        return zzbiz.zzb;
                    }
                    if (i == 304711012) {
                        return zzbkt.zza;
                    }
                    // Last key of the inner chain; any key still unmatched at this point returns
                    // null.
                    if (i != 358478821) {
                        return null;
                    }
                    return zzbmm.zzc;
                }
                // Reached only when i == 21467048, because the outer test has already ruled out
                // 17701.
                return zzbma.zzk;
            }
            // Reached only when i == 17701.
            return zztd.zze;
        } else if (!name.equals("com.google.android.gms.internal.gtm.zzbmd")) {
            return null;
        } else {
            // Thirty keys, each returning the zza field of a different class; 1205891 is tested
            // first, and its result, zzamn.zza, is the outer fall-through.
            if (i != 1205891) {
                if (i == 1244700) {
                    return zzamx.zza;
                }
                if (i == 1321489) {
                    return zzamh.zza;
                }
                if (i == 3546500) {
                    return zzbaw.zza;
                }
                if (i == 5464057) {
                    return zzaqo.zza;
                }
                if (i == 12208774) {
                    return zzait.zza;
                }
                if (i == 12773310) {
                    return zzawq.zza;
                }
                if (i == 13258261) {
                    return zzamq.zza;
                }
                if (i == 14251185) {
                    return zzayy.zza;
                }
                if (i == 14827556) {
                    return zzaqi.zza;
                }
                if (i == 15000834) {
                    return zzaqx.zza;
                }
                if (i == 15256124) {
                    return zzayj.zza;
                }
                if (i == 15303159) {
                    return zzaky.zza;
                }
                if (i == 16709385) {
                    return zzamu.zza;
                }
                if (i == 17018692) {
                    return zzvx.zza;
                }
                if (i == 18502900) {
                    return zzawo.zza;
                }
                if (i == 20497290) {
                    return zzazq.zza;
                }
                if (i == 23880165) {
                    return zzayv.zza;
                }
                if (i == 24882046) {
                    return zzahd.zza;
                }
                if (i == 26764887) {
                    return zzary.zza;
                }
                if (i == 43918061) {
                    return zzbsi.zza;
                }
                if (i == 45632928) {
                    return zzbsk.zza;
                }
                if (i == 49520153) {
                    return zzaea.zza;
                }
                if (i == 66321687) {
                    return zzbug.zza;
                }
                if (i == 75852567) {
                    return zzblm.zza;
                }
                // Adjacent keys 75852567 and 75852568 map to different classes, zzblm.zza and
                // zzbls.zza, so no result follows from a neighbouring key.
                if (i == 75852568) {
                    return zzbls.zza;
                }
                if (i == 98510069) {
                    return zzaaq.zza;
                }
                if (i == 115225276) {
                    return zzvv.zza;
                }
                if (i == 157211294) {
                    return zzaoc.zza;
                }
                if (i != 308676116) {
                    return null;
                }
                return zzapo.zza;
            }
            // Reached only when i == 1205891.
            return zzamn.zza;
        }
    }

    /**
     * Passes the int unchanged to the zzbep constructor; zzb never reads it.
     */
    public GtmDescriptorLookup(int i) {
        super(i);
    }
}
