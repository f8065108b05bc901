/*
 * Plain holder with four nullable string fields, each null until assigned, plus a mutable string
 * field preset to fixed text.
 */
package represent.ozonosphere.outrageous.modsappnew.dbentitysnew

class DataBaseItemEntityNew
{
    var odit3 : String? = null
    var odif2 : String? = null
    var odid4 : String? = null
    var odii1 : String? = null
    // Each "\n" starts the next piece, so the three breaks split the text into four lines, and the
    // first line has no leading break.
    var fl: String =
        "Person A: On a scale from “damn Daniel” to “fre sha vaca do”, how are you feeling? " +
        "\nPerson B: In between “it’s an avocado, thanks” and “how did you defeat Captain America”, but as a solid answer I would say “I don’t need a degree to be a clothing hanger”. How about you, Person C? " +
        "\nPerson C: Probably “road work ahead”. " +
        "\nPerson D: I speak many languages, and this is none of them."

}
