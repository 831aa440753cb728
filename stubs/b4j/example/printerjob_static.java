// Stand-in for the B4J library jPrinterJob (class module printerjob): its static part.
package b4j.example;

public class printerjob_static {
	// a job on the default printer
	public static printerjob _createprinterjob() {
		return new printerjob(javafx.print.PrinterJob.createPrinterJob());
	}
}
