/*
 * Parses single lines of ls -l style listings into FileMetadata. parseUnixLine finds where the
 * date begins by looking for the first non-numeric token among positions 4 to 6. From that it
 * derives the owner column offset and where the file name starts. The name is resolved against
 * currentDir and made relative to basedir, and link count, owner, group, size and date are read
 * only when fullMetadata is set.
 */
package ncsa.uri;

import java.io.File;
import java.net.URI;
import java.util.StringTokenizer;

import ncsa.common.NCSAException;
import ncsa.uri.types.FileMetadata;
import ncsa.uri.util.PathUtils;

import org.apache.log4j.Logger;

/**
 * Base class for parsers which receive metadata from remote
 * servers in the ls -l compatible format.
 * 
 */
public abstract class BaseUnixListParser implements ListParser {
	
	static protected Logger l = Logger.getLogger(BaseUnixListParser.baseUnixListParserClass == null ? BaseUnixListParser.baseUnixListParserClass = loadClass("ncsa.uri.BaseUnixListParser") : BaseUnixListParser.baseUnixListParserClass);
	
	protected URI basedir = null;
	protected URI currentDir = null;
	protected boolean fullMetadata = false;
	protected boolean excludeHidden = true;
	protected boolean includeCurrdir = false;
	
	public void setBasedir(URI basedir) {this.basedir = basedir;}
	public void setBasedir(File basedir) {this.basedir = basedir.toURI();}
	public void setFullMetadata(boolean fullMetadata) {this.fullMetadata = fullMetadata;}
	public void setExcludeHidden(boolean exludeHidden) {this.excludeHidden = exludeHidden;}
	public void setIncludeCurrDir(boolean includeCurrdir) {this.includeCurrdir = includeCurrdir;}
	
	protected FileMetadata parseUnixLine(String line) 
		throws NCSAException {
		
		l.debug("UNIX LINE: " + line);
		
		if(line == null) {
			return null;
		} else if (line.startsWith("total")) {
	        return null;
	    } else {
	    	
	    	StringTokenizer st = new StringTokenizer(line);
	    	int n = st.countTokens();
	    	// At least eight tokens are required. StringTokenizer splits on any whitespace, so
	    	// runs of spaces inside a name collapse to a single space when the name is rejoined
	    	// below.
	    	if(n < 8) throw new NCSAException("invalid list line: " + line);
	    	
	    	String[] tok = new String[n];
	    	for(int i = 0; i < n; i++) {
	    		tok[i] = st.nextToken();
	    	}
	    	
	    	int starton = 4;
	    	int endon = 7;
	    	int arrayon = 0;
	    	boolean dateCompact = false;
	    	
	    	// ugh: must parse until date and then work backwards
	    	
	    	loop: for(int i = starton; i < endon; i++) {
	    		try {
	    			new Long(tok[i]);
	    		} catch(NumberFormatException nfe) {
	    			arrayon = i;
	    			break loop;
	    		}
	    	}
	    	
	    	int moveon = 0;
	    	int nexti = 0;
	    	// A token of at most two characters after arrayon gives moveon = 5 % 4 = 1, and the
	    	// name starts at token 8, "my file". Without an owner column, arrayon is 4, moveon is
	    	// 0 and the name starts at token 7. Otherwise the compact form applies: the name
	    	// starts two tokens on, and the first two date fields are passed in swapped order.
	    	if(tok[arrayon+1].length() <= 2) {
	    		moveon = arrayon % 4;
	    		nexti = arrayon + 3;
	    	} else {
	    		moveon = arrayon % 5;
	    		nexti = arrayon + 2;
	    		dateCompact = true;
	    	}
	    	
	    	StringBuffer sb = new StringBuffer(tok[nexti]);
	    	for(int i = nexti+1; i < tok.length; i++) {
	    		sb.append(" ");
	    		sb.append(tok[i]);
	    	}
	    	
	    	if(((!includeCurrdir) && sb.toString().equals("."))
	    			|| sb.toString().equals("..")) return null;
	    	
	    	URI current = PathUtils.concatenate(currentDir, sb.toString());
	    	FileMetadata f = new FileMetadata(current);
	    	f.setRelativeTo(basedir);
	    	f.parseACL(tok[0], fullMetadata);
	    	
	    	if(fullMetadata) {
	    	
		    	f.setNumLinks(Integer.parseInt(tok[1]));
		    	
		    	// A nonzero offset means token 2 is the owner, which shifts group, size and date
		    	// one token to the right.
		    	if(moveon > 0) f.setOwnerName(tok[2]);
		    		
		    	f.setGroupName(tok[2+moveon]);
		    	f.setSize(Long.parseLong(tok[3+moveon]));
		    	
		    	if(dateCompact) {
		    		f.parseDate(tok[5+moveon], tok[4+moveon], tok[6+moveon]);
		    	} else f.parseDate(tok[4+moveon], tok[5+moveon], tok[6+moveon]);
		    	
	    	}
	    	
	        return f;
	    }
	}
    
    static Class baseUnixListParserClass;
    
    static Class loadClass(String className) {
		
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
