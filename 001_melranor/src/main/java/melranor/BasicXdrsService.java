/*
 * Serves a directory service over HTTP. Non-GET requests go to the SOAP-over-HTTP superclass, and
 * processMessage answers SOAP messages by handing them to a reflection-based service built around
 * the supplied directory implementation. GET requests instead render the node at the request path
 * as an HTML page. service decodes the path, fetches the node, writes a title and a permissions
 * line for directories, then passes a directory's children to directoryContentAsHtml or a leaf to
 * leafContentAsHtml. Both renderers write into one serializer opened on the response stream, and
 * service flushes it at the end.
 */
package melranor;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.gjt.xpp.XmlNode;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;
import org.xmlpull.v1.builder.XmlBuilderException;
import org.xmlpull.v1.builder.XmlElement;
import org.xmlpull.v1.builder.XmlInfosetBuilder;

import soaprmi.RemoteException;

import xdrs.XDirectoryService;

import mivatia.XmlNodeUtil;
import mivatia.XsoapTypeHandlerRegistry;

import xsul.http_server.HttpServerException;
import xsul.http_server.HttpServerRequest;
import xsul.http_server.HttpServerResponse;
import xsul.processor.soap_over_http.SoapHttpDynamicInfosetProcessor;
import xsul.soaprpc_server.SoapRpcReflectionBasedService;

/**
 * SOAP based service to allow access to simple tag spaces.
 */

public class
    BasicXdrsService
    extends SoapHttpDynamicInfosetProcessor
{
  /**
   * Shared by every request: it supplies serializers and parses leaf XML fragments for
   * re-indenting.
   */
  private static final XmlInfosetBuilder builder = XmlInfosetBuilder.newInstance();

  private static final String INDENT_PROP =
      "http://xmlpull.org/v1/doc/properties.html#serializer-indentation";

  /**
   * Wraps the same implementation object held in directoryServiceImpl, so SOAP calls and GET
   * browsing work on the same data.
   */
  private final SoapRpcReflectionBasedService service;
  private XDirectoryService directoryServiceImpl;

  public BasicXdrsService(int tcpPort, XDirectoryService directoryServiceImpl)
  {
    super(tcpPort);
    this.directoryServiceImpl = directoryServiceImpl;
    service = new
        SoapRpcReflectionBasedService(directoryServiceImpl, XsoapTypeHandlerRegistry
                                     .getInstance());
  }

  /**
   * Returns the reflection service's response element unchanged.
   */
  public XmlElement processMessage(XmlElement message)
  {
    // dispatch directly to reflection-based service
    XmlElement resp = service.processMessage(message);
    return resp;
  }

  public void service(HttpServerRequest req, HttpServerResponse res)
      throws HttpServerException
  {
    // Only GET is rendered here; every other method is left to the SOAP processing in the
    // superclass.
    if (!"GET".equals(req.getMethod())) {
      super.service(req, res);
      return;
    }

    res.setContentType("text/html");

    String path = req.getPath();
    String encoding = "UTF-8";
    // A null path shows ROOT. Otherwise one leading slash is stripped and the rest is URL-decoded,
    // so "/a%20b/c" becomes "a b/c". URLDecoder also turns '+' into a space. If UTF-8 were
    // unsupported, the path would stay undecoded.
    if (path == null) {
      path = XDirectoryService.ROOT;
    } else {
      if (path.startsWith("/")) path = path.substring(1);
      try {
        path = URLDecoder.decode(path, encoding);
      } catch (UnsupportedEncodingException e) {
        // ignore
      }
    }

    // Declared outside the try so the finally block can flush whatever was already written,
    // including a partial page when an exception is rethrown.
    XmlSerializer xs = null;
    try {
      xs = builder.getFactory().newSerializer();
      xs.setOutput(res.getOutputStream(), "UTF-8");
      // Indentation is optional; a serializer that rejects the property still writes unindented
      // output.
      try {
        xs.setProperty(INDENT_PROP, "  ");
      } catch (IllegalArgumentException e) {
      } catch (IllegalStateException e) {
      }

      XmlNode node = directoryServiceImpl.getNode(path);
      boolean isDir = XmlNodeUtil.isDirNode(node);

      String type = (isDir ? "Directory" : "Leaf");
      String title = type + " " + path;
      // A null namespace makes every element below be written without a namespace.
      final String XHTML = null;
      xs.startTag(XHTML, "html");
      xs.startTag(XHTML, "head");
      xs.startTag(XHTML, "title").text(title).endTag(XHTML, "title");
      xs.endTag(XHTML, "head");
      xs.startTag(XHTML, "body");
      xs.attribute(null, "bgcolor", "white");
      xs.startTag(XHTML, "h1").text(title).endTag(XHTML, "h1");

      if (isDir) {
      	// Any failure while reading the owner or groups is swallowed, so the page still renders.
      	// Text written before the failure stays in the page.
      	try {
      		xs.text("Permissions [ " + XmlNodeUtil.getDirNodeOwner(node) + " / ");
  				xs.text(XmlNodeUtil.getDirNodeReadOnlyGroup(node) + " / ");
  				xs.text(XmlNodeUtil.getDirNodeReadWriteGroup(node) + " ]");
      	} catch (Exception e) {
      		// permissions are optional in the page
      	}
      }
      
      xs.startTag(XHTML, "p");
      if (isDir) {
        // The children come from the service again by path, separately from the node fetched
        // above.
        XmlNode[] list = directoryServiceImpl.getChildrenWithoutHtml(path);
        directoryContentAsHtml(xs, XHTML, list, path);
      } else {
          leafContentAsHtml(xs, XHTML, node);  
      }
      xs.endTag(XHTML, "p");

      xs.endTag(XHTML, "body");
      xs.endTag(XHTML, "html");

    } catch (RemoteException e) {
      throw
          new HttpServerException("could not show content of '" + path + "'", e);
    } catch (IOException e) {
      throw
          new HttpServerException("could not show content of '" + path + "'", e);
    } catch (XmlPullParserException e) {
      throw
          new HttpServerException("could not show content of '" + path + "'", e);
    } catch (org.gjt.xpp.XmlPullParserException e) {
      throw
          new HttpServerException("could not show content of '" + path + "'", e);
    } finally {
      if (xs != null) try {
        xs.flush();
      } catch (IOException e) {
      }
    }
  }

  /**
   * Re-indents the node's XML and writes it as one text run, so the serializer escapes the markup.
   * If parsing or serializing fails, the original string is written as is.
   */
  private void leafContentAsString(XmlSerializer xs, String text, XmlNode node)
      throws org.gjt.xpp.XmlPullParserException, IllegalArgumentException, IllegalStateException, IOException
  {
    String xml = XmlNodeUtil.convertXmlTreeToString(node);

    try {
      XmlElement xmlEl = builder.parseFragmentFromReader(new StringReader(xml));
      XmlSerializer xs2 = builder.getFactory().newSerializer();
      xs2.setProperty(INDENT_PROP, "  ");
      StringWriter xmlOut = new StringWriter();
      xs2.setOutput(xmlOut);
      builder.serialize(xmlEl, xs2);
      xml = xmlOut.toString();

    } catch (XmlPullParserException e) {
      // nothing to do
    } catch (IllegalArgumentException e) {
    } catch (IOException e) {
    } catch (XmlBuilderException e) {
    } catch (IllegalStateException e) {
    }


    xs.text(xml);

  }
  private void leafContentAsHtml(XmlSerializer xs, String XHTML, XmlNode node)
      throws org.gjt.xpp.XmlPullParserException, IllegalArgumentException, IllegalStateException, IOException
  {
    String xml = XmlNodeUtil.convertXmlTreeToString(node);

    // Same re-indenting as leafContentAsString; on any listed failure xml keeps the unindented
    // text.
    try {
      XmlElement xmlEl = builder.parseFragmentFromReader(new StringReader(xml));
      XmlSerializer xs2 = builder.getFactory().newSerializer();
      xs2.setProperty(INDENT_PROP, "  ");
      StringWriter xmlOut = new StringWriter();
      xs2.setOutput(xmlOut);
      builder.serialize(xmlEl, xs2);
      xml = xmlOut.toString();
    } catch (XmlPullParserException e) {
      // nothing to do
    } catch (IllegalArgumentException e) {
    } catch (IOException e) {
    } catch (XmlBuilderException e) {
    } catch (IllegalStateException e) {
    }

    // replace EOLN by BR
    int ppos = 0;
    final int len = xml.length();
    // Splits on newlines so line breaks survive in HTML. For "a\nb" it writes "a", br, "b", then
    // the final br. For "a\n" it writes "a", br; ppos then equals len, so no tail is written, and
    // only the final br follows.
    for (int pos = 0; pos < len; pos++) {
      char c = xml.charAt(pos);
      if (c == '\n') {
        xs.text(xml.substring(ppos, pos));
        xs.startTag(XHTML, "br").endTag(XHTML, "br");
        ppos = pos + 1;
      }
    }
    if (ppos < len) {
      xs.text(xml.substring(ppos));
    }
    xs.startTag(XHTML, "br").endTag(XHTML, "br");

  }

  private void directoryContentAsHtml(XmlSerializer xs, String XHTML, XmlNode[] list, String path)
      throws org.gjt.xpp.XmlPullParserException, IllegalArgumentException, IllegalStateException, IOException {

    xs.text("Listing directory content:");
    xs.startTag(XHTML, "br").endTag(XHTML, "br");

    // A null or empty child list prints "no nodes" instead of entries.
    if (list == null || list.length <= 0) {
      xs.text("no nodes");
    } else {

      for (int j = 0; j < list.length; j++) {
        XmlNode child = list[j];
        String name = XmlNodeUtil.getNodeName(child);
        boolean isChildDir = XmlNodeUtil.isDirNode(child);

        // Leaves are always linked; a directory child is linked only when canReadDirNode allows
        // it, otherwise its name is plain text.
        boolean canReadChild = true;
        if (isChildDir) {
          canReadChild = XmlNodeUtil.canReadDirNode(child);
          xs.text("DIR ");
        }

        if (canReadChild) {
          xs.startTag(XHTML, "a");
          // Builds an absolute link from the current path. Path "" with name "x" gives "/x"; path
          // "a/b" gives "/a/b/x".
          xs.attribute(null, "href", (path.length() == 0 ? "" : "/" + path) + "/" + name);
        }

        xs.text("" + name);

        if (canReadChild) {
          xs.endTag(XHTML, "a");
        }

        // Unlike the page-level permissions, failures here are not caught and propagate to
        // service.
        if (isChildDir) {
        	xs.text(" [ " + XmlNodeUtil.getDirNodeOwner(child) + " / ");
        	xs.text(XmlNodeUtil.getDirNodeReadOnlyGroup(child) + " / ");
        	xs.text(XmlNodeUtil.getDirNodeReadWriteGroup(child) + " ]");
        }
        xs.startTag(XHTML, "br").endTag(XHTML, "br");
      }

    }

  }


}
