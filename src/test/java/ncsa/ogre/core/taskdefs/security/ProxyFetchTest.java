package ncsa.ogre.core.taskdefs.security;

import junit.framework.TestCase;

import ncsa.ogre.core.WorkflowFixture;

import org.apache.tools.ant.Project;
import org.globus.gsi.X509Credential;
import org.ietf.jgss.GSSCredential;

/**
 * proxyfetch in a workflow, loading the user proxy named by the system
 * property test.gridftp.proxy (the one the GridFTP tests log in with) from the
 * file and from its bytes. Without test.gridftp.host nothing is run.
 */
public class ProxyFetchTest extends TestCase
{
	public void testFileAndBytes() throws Exception
	{
		if (System.getProperty("test.gridftp.host") == null)
		{
			System.err.println("ProxyFetchTest: no test.gridftp.host, skipped");
			return;
		}
		String proxy = System.getProperty("test.gridftp.proxy");
		Project p = WorkflowFixture.run(WorkflowFixture.main("<esequence>"
				 + "<edeclare globalname='fromfile' null='true'/><edeclare globalname='bytes' null='true'/>"
				 + "<edeclare globalname='frombytes' null='true'/>"
				 + "<proxyfetch proxyloc='" + proxy + "'/><ereturn globalname='fromfile' get='result'/>"
				 + "<read path='" + proxy + "'/><ereturn globalname='bytes' get='bytes'/>"
				 + "<proxyfetch buffer='$R{bytes}'/><ereturn globalname='frombytes' get='result'/>"
				 + "</esequence>"));
		String identity = new X509Credential(proxy).getIdentity();
		GSSCredential fromFile = (GSSCredential) WorkflowFixture.global(p, "fromfile");
		GSSCredential fromBytes = (GSSCredential) WorkflowFixture.global(p, "frombytes");
		assertEquals(identity, fromFile.getName().toString());
		assertEquals(identity, fromBytes.getName().toString());
		assertTrue(fromBytes.getRemainingLifetime() > 0);
	}
}
