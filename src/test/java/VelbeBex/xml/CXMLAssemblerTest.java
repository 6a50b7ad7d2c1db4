/*
 * Checks CXMLAssembler output for elements selected from the sample manager: an option whose
 * references are resolved, an increment rule selected alone, and an error wrapped as an element.
 * The helper lists the tags with ids and the exchanges in the order they appear, so the tests
 * check both which elements are written and their order.
 */
package VelbeBex.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import VelbeBex.Samples;
import VelbeBex.core.CResolve;
import VelbeBex.core.TRManager;
import VelbeBex.fault.CExPair;
import VelbeBex.fault.CTrException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class CXMLAssemblerTest {

	/**
	 * Each written element that has an id, and each exchange, as "tag id".
	 */
	private static List<String> written(String xml) {
		List<String> l = new ArrayList<>();
		// The first alternative catches a tag whose first attribute is id; the second catches
		// exchange short names, since exchanges carry no id.
		Matcher m = Pattern.compile("<(\\w+) id=\"([^\"]*)\"|<shortName>(\\w+)<").matcher(xml);
		while (m.find())
			l.add(m.group(1) != null ? m.group(1) + " " + m.group(2) : "exchange " + m.group(3));
		return l;
	}

	@Test
	public void optionResolvedAtAllWritesWhatItReferences() throws Exception {
		TRManager m = new TRManager(Samples.BODY);
		CXMLAssembler x = new CXMLAssembler(m.m_myMaps);
		x.select(m.getElement("a4"));
		// Resolving with RES_ALL after selecting a4 adds what it refers to: index i2, trading
		// parameter t6 with its rule r1, n2 and d3, and division CBOE with its exchange, all
		// written ahead of the option.
		m.getElement("a4").resolveRefs(x, new CResolve(CResolve.RES_ALL));
		String xml = x.getSelectXML();
		assertEquals("[marketRule r1, incrementRule n2, displayRule d3, exchange CBOE, division CBOE, "
				+ "tradingParameter t6, ind i2, opt a4]", written(xml).toString());
		// Rule steps and option fields are written in full, not only as ids.
		assertTrue(xml.contains("<lowerEdge>0</lowerEdge>") && xml.contains("<strike>850</strike>"));
		// A second call must give the same text, so reading the result leaves the selection as it
		// was.
		assertEquals(xml, x.getSelectXML());
	}

	@Test
	public void incrementRuleSelectedAloneIsWritten() throws Exception {
		TRManager m = new TRManager(Samples.BODY);
		CXMLAssembler x = new CXMLAssembler(m.m_myMaps);
		x.select(m.getElement("n2"));
		assertEquals("[incrementRule n2]", written(x.getSelectXML()).toString());
	}

	@Test
	public void errorIsWrittenAsAnErrorElement() throws Exception {
		// Writing an error needs no maps, so null is passed.
		String xml = new CXMLAssembler(null).getXMLWithError(new CTrException(CExPair.ERR_QRY_EMPTY));
		assertTrue(xml.replaceAll("\\s", "").endsWith(
				"<tradingRequisitesPackage><error>Error#502:XMLQueryisempty</error></tradingRequisitesPackage>"));
	}
}
