/*
 * Keeps an in-memory table of countries, each with a display name, two-letter code, flag drawable
 * and dialing prefix, and answers lookups against it. The table is filled once in the initializer,
 * keyed by code; the same pass then builds two more indexes, one by dialing prefix and one by
 * upper-cased name, so all three maps hold the same bean instances. Each getter upper-cases its
 * input, looks up one index, and falls back to an unknown-flag drawable or an empty string when
 * nothing matches. A separate check validates phone length by dialing prefix, and the list getter
 * returns the beans sorted by first letter.
 */
package com.valravia.cheerful_login.main

import android.text.TextUtils
import androidx.annotation.Keep
import com.valravia.live.R
import java.util.HashMap

/**
 * Being a Kotlin object, the instance and its maps are created once per process on first use, and
 * every caller shares them.
 */
object CheerfulChatAllCountryFlag {

    @Keep
    data class CountryFlagBean(
        val country: String,
        val countryCode: String,//"CN"
        val drawableId: Int,
        val countryNum: String,
    ) {
        /**
         * Selection flag for a picker row. Because it is declared in the body and not in the
         * constructor, the generated equals, hashCode and copy ignore it. The beans are shared
         * objects held by this singleton, so setting it on a bean from one list shows up in every
         * later list and lookup until it is cleared.
         */
        var isSelect = false

        /**
         * Takes the first character of the name as stored, so sorting compares that character's
         * code and upper-case letters sort before lower-case ones. An empty name would throw here;
         * every name in the table starts with an upper-case letter.
         */
        val firstChar: String get() {
            return this.country[0].toString()
        }
    }

    /**
     * Primary index keyed by the two-letter code. The key of each put matches the bean's
     * countryCode, and lookups upper-case their argument, so "de" and "DE" reach the same entry.
     */
    private val flagHashMap = HashMap<String, CountryFlagBean>()
    /**
     * Derived index keyed by dialing prefix, such as "+44". Prefixes are not unique in the table:
     * "+1" is shared by CA and US, and "+7" by KZ and RU. For each shared prefix only one bean
     * survives here, the one the build loop visits last.
     */
    private val countryNumHashMap = HashMap<String, CountryFlagBean>()
    /**
     * Derived index keyed by the upper-cased name, such as "SOUTH AFRICA". A caller must pass the
     * name spelled exactly as stored; only letter case is ignored.
     */
    private val countryNameHashMap = HashMap<String, CountryFlagBean>()//正常英文名称，不是内部的中文名

    /**
     * Runs once, on first access to the object. The code map must be complete before the loop at
     * the end copies it into the other two indexes; an entry put after that loop would be missing
     * from them.
     */
    init {
        // Each entry gives the display name, code, flag drawable and dialing prefix. Putting the
        // same code twice would replace the earlier bean, so codes must stay unique.
        flagHashMap.put("AO", CountryFlagBean("Angola","AO", R.drawable.cheerful_country_flag_ao, "+244"))
        flagHashMap.put("AL", CountryFlagBean("Albania","AL", R.drawable.cheerful_country_flag_al, "+355"))
        flagHashMap.put("AD", CountryFlagBean("Andorra","AD", R.drawable.cheerful_country_flag_ad, "+376"))
        flagHashMap.put("AG", CountryFlagBean("Antigua and Barbuda","AG",R.drawable.cheerful_country_flag_ag,"+1268"))
        flagHashMap.put("AR", CountryFlagBean("Argentina","AR", R.drawable.cheerful_country_flag_ar, "+54"))
        flagHashMap.put("AM", CountryFlagBean("Armenia","AM", R.drawable.cheerful_country_flag_am, "+374"))
        flagHashMap.put("AU", CountryFlagBean("Australia","AU", R.drawable.cheerful_country_flag_au, "+61"))
        flagHashMap.put("AT", CountryFlagBean("Austria","AT", R.drawable.cheerful_country_flag_at, "+43"))
        flagHashMap.put("AZ", CountryFlagBean("Azerbaijan","AZ", R.drawable.cheerful_country_flag_az, "+994"))
        flagHashMap.put("DZ", CountryFlagBean("Algeria","DZ", R.drawable.cheerful_country_flag_dz, "+213"))

        flagHashMap.put("BS", CountryFlagBean("Bahamas","BS", R.drawable.cheerful_country_flag_bs, "+1242"))//巴哈马
        flagHashMap.put("BH", CountryFlagBean("Bahrain","BH", R.drawable.cheerful_country_flag_bh, "+973"))//巴林(岛)
        flagHashMap.put("BD", CountryFlagBean("Bangladesh","BD", R.drawable.cheerful_country_flag_bd, "+880"))//孟加拉(国)
        flagHashMap.put("BB", CountryFlagBean("Barbados","BB", R.drawable.cheerful_country_flag_bb, "+1246"))
        flagHashMap.put("BY", CountryFlagBean("Belarus","BY", R.drawable.cheerful_country_flag_by, "+375"))
        flagHashMap.put("BE", CountryFlagBean("Belgium","BE", R.drawable.cheerful_country_flag_be, "+32"))
        flagHashMap.put("BZ", CountryFlagBean("Belize","BZ", R.drawable.cheerful_country_flag_bz, "+501"))
        flagHashMap.put("BJ", CountryFlagBean("Benin","BJ", R.drawable.cheerful_country_flag_bj, "+229"))
        flagHashMap.put("BM", CountryFlagBean("Bermuda is.","BM", R.drawable.cheerful_country_flag_bm, "+1441"))//百慕大
        flagHashMap.put("BO", CountryFlagBean("Bolivia","BO", R.drawable.cheerful_country_flag_bo, "+591"))
        flagHashMap.put("BW", CountryFlagBean("Botswana","BW", R.drawable.cheerful_country_flag_bw, "+267"))
        flagHashMap.put("BR", CountryFlagBean("Brazil","BR", R.drawable.cheerful_country_flag_br, "+55"))
        flagHashMap.put("BN", CountryFlagBean("Brunei","BN", R.drawable.cheerful_country_flag_bn, "+673"))
        flagHashMap.put("BG", CountryFlagBean("Bulgaria","BG", R.drawable.cheerful_country_flag_bg, "+359"))
        flagHashMap.put("BF", CountryFlagBean("Burkina-faso","BF", R.drawable.cheerful_country_flag_bf, "+226"))
        flagHashMap.put("MM", CountryFlagBean("Burma","MM", R.drawable.cheerful_country_flag_mm, "+95"))//缅甸(国)
        flagHashMap.put("BI", CountryFlagBean("Burundi","BI", R.drawable.cheerful_country_flag_bi, "+257"))
        flagHashMap.put("KH", CountryFlagBean("Cambodia","KH", R.drawable.cheerful_country_flag_kh, "+855"))//柬埔寨(国)

        flagHashMap.put("CO", CountryFlagBean("Colombia","CO", R.drawable.cheerful_country_flag_co, "+57"))//哥伦比亚(国)
        flagHashMap.put("CM", CountryFlagBean("Cameroon","CM", R.drawable.cheerful_country_flag_cm, "+237"))
        // Canada and the United States further down both use "+1", so lookups by prefix return
        // only one of them.
        flagHashMap.put("CA", CountryFlagBean("Canada","CA", R.drawable.cheerful_country_flag_ca, "+1"))//加拿大(国)
        flagHashMap.put("CF", CountryFlagBean("Central African Republic","CF", R.drawable.cheerful_country_flag_cf, "+236"))
        flagHashMap.put("TD", CountryFlagBean("Chad","TD", R.drawable.cheerful_country_flag_td, "+235"))
        flagHashMap.put("CL", CountryFlagBean("Chile","CL", R.drawable.cheerful_country_flag_cl, "+56"))//智利(国)
        flagHashMap.put("CG", CountryFlagBean("Congo","CG", R.drawable.cheerful_country_flag_cg, "+242"))//刚果(国)
        flagHashMap.put("CK", CountryFlagBean("Cook is.","CK", R.drawable.cheerful_country_flag_ck, "+682"))//库克群岛
        flagHashMap.put("CR", CountryFlagBean("Costa rica","CR", R.drawable.cheerful_country_flag_cr, "+506"))//哥斯达黎加
        flagHashMap.put("CY", CountryFlagBean("Cyprus","CY", R.drawable.cheerful_country_flag_cy, "+357"))//塞浦路斯
        flagHashMap.put("CZ", CountryFlagBean("Czech Republic","CZ", R.drawable.cheerful_country_flag_cz, "+420"))//捷克
        // Some drawable names, like this one, do not follow the lower-cased code, so each drawable
        // id has to be set per entry rather than derived from the code.
        flagHashMap.put("KM", CountryFlagBean("Comoros","KM", R.drawable.cheerful_country_flag_com, "+269"))
        flagHashMap.put("CV", CountryFlagBean("Cabo Verde","CV", R.drawable.cheerful_country_flag_cpv, "+238"))

        flagHashMap.put("DK", CountryFlagBean("Denmark","DK", R.drawable.cheerful_country_flag_dk, "+45"))
        flagHashMap.put("DJ", CountryFlagBean("Djibouti","DJ", R.drawable.cheerful_country_flag_dj, "+253"))
        flagHashMap.put("DO", CountryFlagBean("Dominica rep.","DO", R.drawable.cheerful_country_flag_do, "+1829"))//多米尼加共和国
        flagHashMap.put("EC", CountryFlagBean("Ecuador","EC", R.drawable.cheerful_country_flag_ec, "+593"))//厄瓜多尔
        flagHashMap.put("EG", CountryFlagBean("Egypt","EG", R.drawable.cheerful_country_flag_eg, "+20"))//埃及
        flagHashMap.put("SV", CountryFlagBean("Ei Salvador","SV", R.drawable.cheerful_country_flag_sv, "+503"))//萨尔瓦多
        flagHashMap.put("EE", CountryFlagBean("Estonia","EE", R.drawable.cheerful_country_flag_ee, "+372"))//爱沙尼亚(国)
        flagHashMap.put("GQ", CountryFlagBean("Equatorial Guinea","GQ", R.drawable.cheerful_country_flag_gnq, "+240"))//赤道几内亚(国)
        flagHashMap.put("ET", CountryFlagBean("Ethiopia","ET", R.drawable.cheerful_country_flag_et, "+251"))

        flagHashMap.put("FJ", CountryFlagBean("Fiji","FJ", R.drawable.cheerful_country_flag_fj, "+679"))//斐济群岛
        flagHashMap.put("FI", CountryFlagBean("Finland","FI", R.drawable.cheerful_country_flag_fi, "+358"))
        flagHashMap.put("FR", CountryFlagBean("France","FR", R.drawable.cheerful_country_flag_fr, "+33"))
        flagHashMap.put("GF", CountryFlagBean("French Guiana","GF", R.drawable.cheerful_country_flag_gf, "+594"))

        flagHashMap.put("GA", CountryFlagBean("Gabon","GA", R.drawable.cheerful_country_flag_ga, "+241"))//加蓬(国)
        flagHashMap.put("GM", CountryFlagBean("Gambia","GM", R.drawable.cheerful_country_flag_gm, "+220"))
        flagHashMap.put("GE", CountryFlagBean("Georgia","GE", R.drawable.cheerful_country_flag_ge, "+995"))
        flagHashMap.put("DE", CountryFlagBean("Germany","DE", R.drawable.cheerful_country_flag_de, "+49"))
        flagHashMap.put("GH", CountryFlagBean("Ghana","GH", R.drawable.cheerful_country_flag_gh, "+233"))
        flagHashMap.put("GI", CountryFlagBean("Gibraltar","GI", R.drawable.cheerful_country_flag_gi, "+350"))
        flagHashMap.put("GR", CountryFlagBean("Greece","GR", R.drawable.cheerful_country_flag_gr, "+30"))
        flagHashMap.put("GD", CountryFlagBean("Grenada","GD", R.drawable.cheerful_country_flag_gd, "+1473"))
        flagHashMap.put("GU", CountryFlagBean("Guam","GU", R.drawable.cheerful_country_flag_gu, "+1671"))
        flagHashMap.put("GT", CountryFlagBean("Guatemala","GT", R.drawable.cheerful_country_flag_gt, "+502"))
        flagHashMap.put("GN", CountryFlagBean("Guinea","GN", R.drawable.cheerful_country_flag_gn, "+224"))
        flagHashMap.put("GY", CountryFlagBean("Guyana","GY", R.drawable.cheerful_country_flag_gy, "+592"))
        flagHashMap.put("GW", CountryFlagBean("Guinea-Bissau","GW", R.drawable.cheerful_country_flag_gnb, "+245"))//几内亚比绍(国)
        flagHashMap.put("HT", CountryFlagBean("Haiti","HT", R.drawable.cheerful_country_flag_ht, "+509"))

        flagHashMap.put("HN", CountryFlagBean("Honduras","HN", R.drawable.cheerful_country_flag_hn, "+504"))
        flagHashMap.put("HU", CountryFlagBean("Hungary","HU", R.drawable.cheerful_country_flag_hu, "+36"))

        flagHashMap.put("IS", CountryFlagBean("Iceland","IS", R.drawable.cheerful_country_flag_is, "+354"))
        flagHashMap.put("IN", CountryFlagBean("India","IN", R.drawable.cheerful_country_flag_in, "+91"))//印度
        flagHashMap.put("ID", CountryFlagBean("Indonesia","ID", R.drawable.cheerful_country_flag_id, "+62"))//印度尼西亚
        flagHashMap.put("IQ", CountryFlagBean("Iraq","IQ", R.drawable.cheerful_country_flag_iq, "+964"))//伊拉克
        flagHashMap.put("IE", CountryFlagBean("Ireland","IE", R.drawable.cheerful_country_flag_ie, "+353"))//爱尔兰
        flagHashMap.put("IL", CountryFlagBean("Israel","IL", R.drawable.cheerful_country_flag_il, "+972"))//以色列(国)
        flagHashMap.put("IT", CountryFlagBean("Italy","IT", R.drawable.cheerful_country_flag_it, "+39"))

        flagHashMap.put("JM", CountryFlagBean("Jamaica","JM", R.drawable.cheerful_country_flag_jm, "+1876"))//牙买加(国)
        flagHashMap.put("JP", CountryFlagBean("Japan","JP", R.drawable.cheerful_country_flag_jp, "+81"))//日本(国)
        flagHashMap.put("JO", CountryFlagBean("Jordan","JO", R.drawable.cheerful_country_flag_jo, "+962"))//约旦

        // Shares "+7" with Russia; in the prefix index only one of the two is kept.
        flagHashMap.put("KZ", CountryFlagBean("Kazakstan","KZ", R.drawable.cheerful_country_flag_kz, "+7"))
        flagHashMap.put("KE", CountryFlagBean("Kenya","KE", R.drawable.cheerful_country_flag_ke, "+254"))
        flagHashMap.put("KR", CountryFlagBean("Korea","KR", R.drawable.cheerful_country_flag_kr, "+82"))//韩国
        flagHashMap.put("KW", CountryFlagBean("Kuwait","KW", R.drawable.cheerful_country_flag_kw, "+965"))//科威特
        flagHashMap.put("KG", CountryFlagBean("Kyrgyzstan","KG", R.drawable.cheerful_country_flag_kg, "+996"))

        flagHashMap.put("LA", CountryFlagBean("Laos","LA", R.drawable.cheerful_country_flag_la, "+856"))//老挝(国)
        flagHashMap.put("LV", CountryFlagBean("Latvia","LV", R.drawable.cheerful_country_flag_lv, "+371"))
        flagHashMap.put("LB", CountryFlagBean("Lebanon","LB", R.drawable.cheerful_country_flag_lb, "+961"))//黎巴嫩(国)
        flagHashMap.put("LS", CountryFlagBean("Lesotho","LS", R.drawable.cheerful_country_flag_ls, "+266"))//莱索托(国)
        flagHashMap.put("LR", CountryFlagBean("Liberia","LR", R.drawable.cheerful_country_flag_lr, "+231"))//利比里亚(国)
        flagHashMap.put("LY", CountryFlagBean("Libya","LY", R.drawable.cheerful_country_flag_ly, "+218"))//利比亚(国)
        flagHashMap.put("LI", CountryFlagBean("Liechtenstein","LI", R.drawable.cheerful_country_flag_li, "+423"))//列支敦士登
        flagHashMap.put("LT", CountryFlagBean("Lithuania","LT", R.drawable.cheerful_country_flag_lt, "+370"))//立陶宛
        flagHashMap.put("LU", CountryFlagBean("Luxembourg","LU", R.drawable.cheerful_country_flag_lu, "+352"))//卢森堡

        flagHashMap.put("MG", CountryFlagBean("Madagascar","MG", R.drawable.cheerful_country_flag_mg, "+261"))//马达加斯加(国)
        flagHashMap.put("MW", CountryFlagBean("Malawi","MW", R.drawable.cheerful_country_flag_mw, "+265"))//马拉维
        flagHashMap.put("MY", CountryFlagBean("Malaysia","MY", R.drawable.cheerful_country_flag_my, "+60"))//马来西亚(国)
        flagHashMap.put("MV", CountryFlagBean("Maldives","MV", R.drawable.cheerful_country_flag_mv, "+960"))//马尔代夫(国)
        flagHashMap.put("ML", CountryFlagBean("Mali","ML", R.drawable.cheerful_country_flag_ml, "+223"))//马里(国) 
        flagHashMap.put("MT", CountryFlagBean("Malta","MT", R.drawable.cheerful_country_flag_mt, "+356"))//马耳他
        flagHashMap.put("MU", CountryFlagBean("Mauritius","MU", R.drawable.cheerful_country_flag_mu, "+230"))//毛里求斯(国)
        flagHashMap.put("MX", CountryFlagBean("Mexico","MX", R.drawable.cheerful_country_flag_mx, "+52"))//墨西哥
        flagHashMap.put("MD", CountryFlagBean("Moldova, Republic of","MD", R.drawable.cheerful_country_flag_md, "+373"))//摩尔多瓦(国)
        flagHashMap.put("MC", CountryFlagBean("Monaco","MC", R.drawable.cheerful_country_flag_mc, "+377"))//摩纳哥
        flagHashMap.put("MN", CountryFlagBean("Mongolia","MN", R.drawable.cheerful_country_flag_mn, "+976"))//蒙古
        flagHashMap.put("MS", CountryFlagBean("Montserrat is","MS", R.drawable.cheerful_country_flag_ms, "+1664"))//蒙特色拉特岛
        flagHashMap.put("MA", CountryFlagBean("Morocco","MA", R.drawable.cheerful_country_flag_ma, "+212"))//摩洛哥(国)
        flagHashMap.put("MZ", CountryFlagBean("Mozambique","MZ", R.drawable.cheerful_country_flag_mz, "+258"))//莫桑比克
        flagHashMap.put("MR", CountryFlagBean("Mauritania","MR", R.drawable.cheerful_country_flag_mrt, "+222"))//毛里塔尼亚(国)

        flagHashMap.put("NA", CountryFlagBean("Namibia","NA", R.drawable.cheerful_country_flag_na, "+264"))//纳米比亚
        flagHashMap.put("NR", CountryFlagBean("Nauru","NR", R.drawable.cheerful_country_flag_nr, "+674"))//瑙鲁(国)
        flagHashMap.put("NP", CountryFlagBean("Nepal","NP", R.drawable.cheerful_country_flag_np, "+977"))//尼泊尔(国)
        flagHashMap.put("NL", CountryFlagBean("Netherlands","NL", R.drawable.cheerful_country_flag_nl, "+31"))//荷兰(国)
        flagHashMap.put("NZ", CountryFlagBean("New Zealand","NZ", R.drawable.cheerful_country_flag_nz, "+64"))//新西兰
        flagHashMap.put("NI", CountryFlagBean("Nicaragua","NI", R.drawable.cheerful_country_flag_ni, "+505"))//尼加拉瓜
        flagHashMap.put("NE", CountryFlagBean("Niger","NE", R.drawable.cheerful_country_flag_ne, "+227"))//尼日尔(国)
        flagHashMap.put("NG", CountryFlagBean("Nigeria","NG", R.drawable.cheerful_country_flag_ng, "+234"))//尼日利亚(国)
        flagHashMap.put("NO", CountryFlagBean("Norway","NO", R.drawable.cheerful_country_flag_no, "+47"))//挪威

        flagHashMap.put("OM", CountryFlagBean("Oman","OM", R.drawable.cheerful_country_flag_om, "+968"))//阿曼(国)
        flagHashMap.put("PK", CountryFlagBean("Pakistan","PK", R.drawable.cheerful_country_flag_pk, "+92"))
        flagHashMap.put("PA", CountryFlagBean("Panama","PA", R.drawable.cheerful_country_flag_pa, "+507"))
        flagHashMap.put("PG", CountryFlagBean("Papua New Cuinea","PG", R.drawable.cheerful_country_flag_pg, "+675"))
        flagHashMap.put("PY", CountryFlagBean("Paraguay","PY", R.drawable.cheerful_country_flag_py, "+595"))
        flagHashMap.put("PE", CountryFlagBean("Peru","PE", R.drawable.cheerful_country_flag_pe, "+51"))//秘鲁
        flagHashMap.put("PH", CountryFlagBean("Philippines","PH", R.drawable.cheerful_country_flag_ph, "+63"))
        flagHashMap.put("PL", CountryFlagBean("Poland","PL", R.drawable.cheerful_country_flag_pl, "+48"))
        flagHashMap.put("PF", CountryFlagBean("French Polynesia","PF", R.drawable.cheerful_country_flag_pf, "+689"))
        flagHashMap.put("PT", CountryFlagBean("Portugal","PT", R.drawable.cheerful_country_flag_pt, "+351"))//葡萄牙(国)
        flagHashMap.put("PR", CountryFlagBean("Puerto Rico","PR", R.drawable.cheerful_country_flag_pr, "+1787"))//波多黎各
        flagHashMap.put("PS", CountryFlagBean("Palestine","PS", R.drawable.cheerful_country_flag_ps, "+970"))

        flagHashMap.put("QA", CountryFlagBean("Qatar","QA", R.drawable.cheerful_country_flag_qa, "+974"))

        flagHashMap.put("RO", CountryFlagBean("Romania","RO", R.drawable.cheerful_country_flag_ro, "+40"))
        flagHashMap.put("RU", CountryFlagBean("Russia","RU", R.drawable.cheerful_country_flag_ru, "+7"))//俄罗斯

        flagHashMap.put("LC", CountryFlagBean("Saint Lueia","LC", R.drawable.cheerful_country_flag_lc, "+1758"))//圣卢西亚
        flagHashMap.put("VC", CountryFlagBean("Saint Vincent","VC", R.drawable.cheerful_country_flag_vc, "+1784"))//圣文森特和格林纳丁斯
        flagHashMap.put("SM", CountryFlagBean("San Marino","SM", R.drawable.cheerful_country_flag_sm, "+378"))//圣马力诺
        flagHashMap.put("ST", CountryFlagBean("Sao tome and principe","ST", R.drawable.cheerful_country_flag_st, "+239"))//圣多美和普林西比
        flagHashMap.put("SA", CountryFlagBean("Saudi Arabia","SA", R.drawable.cheerful_country_flag_sa, "+966"))//沙特阿拉伯
        flagHashMap.put("SN", CountryFlagBean("Senegal","SN", R.drawable.cheerful_country_flag_sn, "+221"))//塞内加尔(国)
        flagHashMap.put("SC", CountryFlagBean("Seychelles","SC", R.drawable.cheerful_country_flag_sc, "+248"))//塞舌尔(国)
        flagHashMap.put("SL", CountryFlagBean("Sierra Leone","SL", R.drawable.cheerful_country_flag_sl, "+232"))//塞拉利昂(国)
        flagHashMap.put("SG", CountryFlagBean("Singapore","SG", R.drawable.cheerful_country_flag_sg, "+65"))
        flagHashMap.put("SK", CountryFlagBean("Slovakia","SK", R.drawable.cheerful_country_flag_sk, "+421"))
        flagHashMap.put("SI", CountryFlagBean("Slovenia","SI", R.drawable.cheerful_country_flag_si, "+386"))
        flagHashMap.put("SB", CountryFlagBean("Solomon is","SB", R.drawable.cheerful_country_flag_sb, "+677"))//所罗门群岛
        flagHashMap.put("SO", CountryFlagBean("Somali","SO", R.drawable.cheerful_country_flag_so, "+252"))
        flagHashMap.put("ZA", CountryFlagBean("South Africa","ZA", R.drawable.cheerful_country_flag_za, "+27"))
        flagHashMap.put("ES", CountryFlagBean("Spain","ES", R.drawable.cheerful_country_flag_es, "+34"))
        flagHashMap.put("LK", CountryFlagBean("Sri Lanka","LK", R.drawable.cheerful_country_flag_lk, "+94"))//斯里兰卡(国)
        flagHashMap.put("SD", CountryFlagBean("Sudan","SD", R.drawable.cheerful_country_flag_sd, "+249"))//苏丹
        flagHashMap.put("SR", CountryFlagBean("Suriname","SR", R.drawable.cheerful_country_flag_sr, "+597"))
        flagHashMap.put("SZ", CountryFlagBean("Swaziland","SZ", R.drawable.cheerful_country_flag_sz, "+268"))//斯威士兰
        flagHashMap.put("SE", CountryFlagBean("Sweden","SE", R.drawable.cheerful_country_flag_se, "+46"))//瑞典
        flagHashMap.put("CH", CountryFlagBean("Switzerland","CH", R.drawable.cheerful_country_flag_ch, "+41"))//瑞士

        flagHashMap.put("TJ", CountryFlagBean("Tajikstan","TJ", R.drawable.cheerful_country_flag_tj, "+992"))
        flagHashMap.put("TZ", CountryFlagBean("Tanzania","TZ", R.drawable.cheerful_country_flag_tz, "+255"))//坦桑尼亚
        flagHashMap.put("TH", CountryFlagBean("Thailand","TH", R.drawable.cheerful_country_flag_th, "+66"))
        flagHashMap.put("TG", CountryFlagBean("Togo","TG", R.drawable.cheerful_country_flag_tg, "+228"))
        flagHashMap.put("TO", CountryFlagBean("Tonga","TO", R.drawable.cheerful_country_flag_to, "+676"))//汤加(国)
        flagHashMap.put("TT", CountryFlagBean("Trinidad and tobago","TT", R.drawable.cheerful_country_flag_tt, "+1868"))//特立尼达和多巴哥
        flagHashMap.put("TN", CountryFlagBean("Tunisia","TN", R.drawable.cheerful_country_flag_tn, "+216"))//突尼斯
        flagHashMap.put("TR", CountryFlagBean("Turkey","TR", R.drawable.cheerful_country_flag_tr, "+90"))//土耳其
        flagHashMap.put("TM", CountryFlagBean("Turkmenistan","TM", R.drawable.cheerful_country_flag_tm, "+993"))
        flagHashMap.put("TL", CountryFlagBean("Timor-Leste","TL", R.drawable.cheerful_country_flag_tls, "+670"))

        flagHashMap.put("UG", CountryFlagBean("Uganda","UG", R.drawable.cheerful_country_flag_ug, "+256"))
        flagHashMap.put("UA", CountryFlagBean("Ukraine","UA", R.drawable.cheerful_country_flag_ua, "+380"))
        flagHashMap.put("AE", CountryFlagBean("United Arab Emirates","AE", R.drawable.cheerful_country_flag_ae, "+971"))//阿拉伯联合酋长国
        flagHashMap.put("GB", CountryFlagBean("United Kiongdom","GB", R.drawable.cheerful_country_flag_gb, "+44"))//英国
        flagHashMap.put("US", CountryFlagBean("United states of America","US", R.drawable.cheerful_country_flag_us, "+1"))//美国
        flagHashMap.put("UY", CountryFlagBean("Uruguay","UY", R.drawable.cheerful_country_flag_uy, "+598"))//乌拉圭
        flagHashMap.put("UZ", CountryFlagBean("Uzbekistan","UZ", R.drawable.cheerful_country_flag_uz, "+998"))//乌兹别克斯坦

        flagHashMap.put("VE", CountryFlagBean("Venezuela","VE", R.drawable.cheerful_country_flag_ve, "+58"))//委内瑞拉(国)
        flagHashMap.put("VN", CountryFlagBean("Vietnam","VN", R.drawable.cheerful_country_flag_vn, "+84"))//越南

        flagHashMap.put("YE", CountryFlagBean("Yemen","YE", R.drawable.cheerful_country_flag_ye, "+967"))//也门
        flagHashMap.put("YU", CountryFlagBean("Yugoslavia","YU", R.drawable.cheerful_country_flag_yu, "+0"))
        flagHashMap.put("ZW", CountryFlagBean("Zimbabwe","ZW", R.drawable.cheerful_country_flag_zw, "+263"))//津巴布韦
        flagHashMap.put("ZR", CountryFlagBean("Zaire","ZR", R.drawable.cheerful_country_flag_zr, "+243"))


        // Iterates the code map's entries. HashMap iteration order is not defined, so for "+1" and
        // "+7" the bean that ends up in countryNumHashMap is not fixed by the order of the puts
        // above. Kotlin's uppercase() ignores the device locale, so the name keys come out the
        // same on every device.
        for (item in flagHashMap) {
            countryNumHashMap.put(item.value.countryNum, item.value)
            countryNameHashMap.put(item.value.country.uppercase(), item.value)
        }
    }

    /**
     * Checks only the length of the phone string, not its characters, against a rule chosen by
     * dialing prefix. A null, empty or blank phone fails at once. A prefix in the first array
     * needs exactly 10 characters, the second 9 and the third 8; any other prefix, including null,
     * accepts 5 to 19. For example ("5551234", "+44") passes with length 7, while ("5551234",
     * "+971") fails because that prefix needs 9.
     */
    fun checkPhoneValid(phone: String?, countryNum: String?): Boolean {
        if (phone.isNullOrBlank()) {
            return false
        }

        // Prefixes are compared as exact strings, so "971" without the plus falls through to the
        // general rule. "+880" is in all three arrays; this first branch matches before the
        // others, so it always gets the 10-character rule.
        if (arrayOf("+91", "+880", "+63", "+92", "+20", "+964", "+90").contains(countryNum)) {
            return phone.length == 10
        } else if (arrayOf("+212", "+962", "+880", "+966", "+971", "+213", "+967", "+970").contains(countryNum)) {
            return phone.length == 9
        } else if (arrayOf("+963", "+973", "+880", "+965", "+968", "+974", "+961", "+216", "+218").contains(
                countryNum
            )) {
            return phone.length == 8
        }

        // Both bounds are inclusive: 5 and 19 characters pass, 4 and 20 fail. Spaces or dashes
        // inside the number count toward the length.
        return phone.length in 5..19
    }

    /**
     * Builds a new list on every access, so a caller may reorder or trim it without touching the
     * table. The beans inside are still the shared ones.
     */
    val allCountryBeanList: List<CountryFlagBean> get() {
        val result = ArrayList<CountryFlagBean>()
        for (item in flagHashMap) {
            result.add(item.value)
        }
        // sortBy is stable and compares only the first character. Countries that share a letter
        // keep the HashMap's iteration order, so Bahamas is not guaranteed to come before Brazil.
        result.sortBy { it.firstChar }
        return result
    }


    /**
     * Tries the name index first, upper-casing the name. Only when that misses, or the name is
     * null, does it try the prefix index. For example, ("canada", "+7") returns Canada;
     * ("Unknown", "+7") returns whichever of KZ or RU holds the "+7" slot; null for both arguments
     * returns null.
     */
    fun getCountryBeanByNameOrNum(countryName: String?, countryNum: String?): CountryFlagBean? {
        var result: CountryFlagBean? = null
        if (countryName != null) {
            result = countryNameHashMap.get(countryName.uppercase())
        }
        if (result == null && countryNum != null) {
            // Upper-casing leaves a prefix made of "+" and digits unchanged. The key includes the
            // leading plus, so "44" misses while "+44" finds the GB bean.
            result = countryNumHashMap.get(countryNum.uppercase())
        }
        return result
    }


    /**
     * Returns the flag drawable for a two-letter code, ignoring case, or the unknown-flag drawable
     * when the code is null or absent, so the caller always gets a usable drawable id. For
     * example, "cn" yields the unknown flag because CN has no entry.
     */
    fun getCountryFlagByCode(countryCode: String?): Int {
        if (countryCode != null) {
            return flagHashMap.get(countryCode.uppercase())?.drawableId ?: R.drawable.cheerful_country_unknow
        }
        return R.drawable.cheerful_country_unknow
    }

    /**
     * Same fallback as the code variant but through the prefix index, so "+1" yields the flag of
     * whichever of CA or US holds that slot.
     */
    fun getCountryFlagByCountryNum(countryNum: String?): Int {
        if (countryNum != null) {
            return countryNumHashMap.get(countryNum.uppercase())?.drawableId ?: R.drawable.cheerful_country_unknow
        }
        return R.drawable.cheerful_country_unknow
    }

    /**
     * Returns "" when isChinaOrNull matches. That check reads the raw argument and is
     * case-sensitive, so lower-case "cn" passes it but still ends as "" because the code map has
     * no CN key. Otherwise it returns the stored display name, or "" on a miss.
     */
    fun getCountryNameByCode(countryCode: String?): String {
        if (isChinaOrNull(countryCode)) {
            return ""
        }
        if (countryCode != null) {
            return flagHashMap.get(countryCode.uppercase())?.country ?: ""
        }
        return ""
    }

    /**
     * Looks up the name through the prefix index. Returns "" for a null or unknown prefix; for a
     * shared prefix such as "+7" it returns the name of whichever bean holds the slot.
     */
    fun getCountryNameByCountryNum(countryNum: String?): String {
        if (countryNum != null) {
            return countryNumHashMap.get(countryNum.uppercase())?.country ?: ""
        }
        return ""
    }


    /**
     * True for null or empty input and for exactly "CN", "HK", "MO" or "TW". TextUtils.equals is
     * case-sensitive and nothing is trimmed, so "cn" and " CN" both return false, and so does a
     * string of spaces.
     */
    fun isChinaOrNull(countryCode: String?): Boolean {
        return TextUtils.isEmpty(countryCode)
                || TextUtils.equals(countryCode, "CN")
                || TextUtils.equals(countryCode, "HK")
                || TextUtils.equals(countryCode, "MO")
                || TextUtils.equals(countryCode, "TW")
    }
}
