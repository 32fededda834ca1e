/*
 * Runs UriCopy unchanged, except that move=true is passed to UriUtils.copy.
 */
package ncsa.ogre.core.taskdefs.uri;

public class UriMove extends UriCopy
{
	public UriMove()
	{
		move = true;
	}
}
