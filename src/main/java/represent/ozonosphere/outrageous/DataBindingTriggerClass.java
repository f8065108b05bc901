/*
 * Declares an empty class with no fields, methods or behavior.
 */
package represent.ozonosphere.outrageous;

public class DataBindingTriggerClass {

}
