// Stand-in for a B4J library module referenced only as a field type.
package b4j.example;

public class pageorientation_static {
}
