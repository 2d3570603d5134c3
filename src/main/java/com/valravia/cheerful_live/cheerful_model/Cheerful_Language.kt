/*
 * Defines the fixed set of selectable languages as shared instances in the companion, grouped into
 * three lists that `all` wraps. Selection is tracked by mutating isSelect on these shared objects,
 * so resetAllLanguage clears it everywhere and fromName returns the same object whose flag callers
 * see.
 */
package com.valravia.cheerful_live.cheerful_model

data class Cheerful_Language(val name:String, val desc:String="", val code:String) {

  /**
   * Declared in the body, so equals, hashCode and copy ignore it; two instances with equal
   * constructor values compare equal whatever their selection.
   */
  var isSelect:Boolean = false

  companion object{

    fun resetAllLanguage(){

      all.forEach { theList ->
        theList.forEach {
          it.isSelect = false
        }
      }

    }

    fun fromName(name: String): Cheerful_Language? {
      // Exact, case-sensitive match on name, searched in list1, list2, list3 order; an unknown
      // name such as "hindi" gives null.
      return all.flatten().find { it.name == name }
    }

    val Hindi:Cheerful_Language = Cheerful_Language("Hindi", "हिन्दी", "hi")
    val Tamil:Cheerful_Language = Cheerful_Language("Tamil", "தமிழ்", "ta")
    val Telugu:Cheerful_Language = Cheerful_Language("Telugu", "తెలుగు", "te")
    val Malayalam:Cheerful_Language = Cheerful_Language("Malayalam", "മലയാളം", "ml")
    val Gujarati:Cheerful_Language = Cheerful_Language("Gujarati", "ગુજરાતી", "gu")
    val Marathi:Cheerful_Language = Cheerful_Language("Marathi", "मराठी", "mr")
    val Punjabi:Cheerful_Language = Cheerful_Language("Punjabi", "", "pa")
    val Bengali:Cheerful_Language = Cheerful_Language("Bengali", "বাংলা", "bn")
    val Urdu:Cheerful_Language = Cheerful_Language("Urdu", "اردو", "ur")
    val Arabic:Cheerful_Language = Cheerful_Language("Arabic", "عربي", "ar")
    val Turkish:Cheerful_Language = Cheerful_Language("Turkish", "Türk", "tr")
    val English:Cheerful_Language = Cheerful_Language("English", "English", "en")

    val Spanish:Cheerful_Language = Cheerful_Language("Spanish", "Español", "es")
    val Portuguese:Cheerful_Language = Cheerful_Language("Portuguese", "Português", "pt")
    val Indonesian:Cheerful_Language = Cheerful_Language("Indonesian", "Bahasa Indonesia", "id")
    val Malay:Cheerful_Language = Cheerful_Language("Malay", "Bahasa Melayu", "ms")
    val Filipino:Cheerful_Language = Cheerful_Language("Filipino", "Filipino", "fil")
    val Vietnamese:Cheerful_Language = Cheerful_Language("Vietnamese", "Tiếng Việt", "vi")
    val Russian:Cheerful_Language = Cheerful_Language("Russian", "Русский", "ru")

    /**
     * These lists must follow the language vals, because companion properties initialise top to
     * bottom and earlier placement would fill them with nulls.
     */
    val list1 = mutableListOf(Hindi, Tamil, Telugu, Malayalam, Gujarati, Marathi, Punjabi, Bengali, Urdu)
    val list2 = mutableListOf(Arabic, Turkish)
    val list3 = mutableListOf(English, Spanish, Portuguese, Indonesian, Malay, Filipino, Vietnamese,Russian)

    val all = listOf(list1, list2, list3)


  }



}
