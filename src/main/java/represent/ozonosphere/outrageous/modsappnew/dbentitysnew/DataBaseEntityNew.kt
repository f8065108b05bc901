/*
 * Plain holder with a nullable Gson JsonObject field, odi_list, which stays null until assigned,
 * plus a mutable string preset to fixed text.
 */
package represent.ozonosphere.outrageous.modsappnew.dbentitysnew

import com.google.gson.JsonObject

class DataBaseEntityNew
{
    var odi_list : JsonObject? = null
    // The pieces are joined with "+", and three "\n" breaks give four lines of text.
    var fl: String =
        "Person A: On a scale from “damn Daniel” to “fre sha vaca do”, how are you feeling? " +
        "\nPerson B: In between “it’s an avocado, thanks” and “how did you defeat Captain America”, but as a solid answer I would say “I don’t need a degree to be a clothing hanger”. How about you, Person C? " +
        "\nPerson C: Probably “road work ahead”. " +
        "\nPerson D: I speak many languages, and this is none of them."
}
