// Stand-in for the B4J library jPrinterJob (class module printerjob): a javafx.print.PrinterJob.
package b4j.example;

import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.print.PageLayout;
import javafx.print.PrinterJob;
import javafx.scene.Node;
import javafx.scene.transform.Scale;
import javafx.stage.Window;

/**
 * Wraps one JavaFX PrinterJob; each page scales its node to fit, e.g. a 1000-wide node on a 500
 * printable width prints at 0.5, a smaller node at 1.
 */
public class printerjob {
	private final PrinterJob job;

	public printerjob(PrinterJob job) {
		this.job = job;
	}

	private static Window window(Form owner) {
		return owner == null ? null : owner.getObject();
	}

	public boolean _showpagesetupdialog(Form owner) {
		return job.showPageSetupDialog(window(owner));
	}

	public boolean _showprintdialog(Form owner) {
		return job.showPrintDialog(window(owner));
	}

	// the node is scaled down to the printable area if larger
	public boolean _printpage(NodeWrapper.ConcreteNodeWrapper node) {
		Node n = node.getObject();
		PageLayout page = job.getJobSettings().getPageLayout();
		double w = n.getBoundsInParent().getWidth(), h = n.getBoundsInParent().getHeight();
		double f = Math.min(1, Math.min(page.getPrintableWidth() / w, page.getPrintableHeight() / h));
		Scale scale = new Scale(f, f);
		n.getTransforms().add(scale);
		try {
			return job.printPage(page, n);
		} finally {
			n.getTransforms().remove(scale);
		}
	}

	public boolean _endjob() {
		return job.endJob();
	}
}
