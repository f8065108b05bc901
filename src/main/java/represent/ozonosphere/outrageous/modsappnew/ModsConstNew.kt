/*
 * Holds path, URI and number constants in a companion object, so callers read them as
 * ModsConstNew.NAME without creating an instance.
 */
package represent.ozonosphere.outrageous.modsappnew

class ModsConstNew {

    companion object {
        const val MAIN_FOLDER_PATH = "/oU4tsTr4ip/"
        const val IMPORT_PATH = "minecraft://?=import="
        const val IMAGES_PATH = "file:///android_asset/o6M6Ul/"
        const val SPLASH_DISPLAY_LENGTH_VIEWS_NEW = 4000
        /**
         * Unlike the const values above, fl is a var, so any code can reassign it at runtime.
         */
        var fl =
            "Person A: On a scale from “damn Daniel” to “fre sha vaca do”, how are you feeling? \n" +
                    "Person B: In between “it’s an avocado, thanks” and “how did you defeat Captain America”, but as a solid answer I would say “I don’t need a degree to be a clothing hanger”. How about you, Person C? \n" +
                    "Person C: Probably “road work ahead”. \n" +
                    "Person D: I speak many languages, and this is none of them."
    }
}
