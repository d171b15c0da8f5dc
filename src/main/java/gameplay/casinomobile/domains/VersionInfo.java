/*
 * Plain holder for a version number, version name, description and a required flag.
 */
package gameplay.casinomobile.domains;

public class VersionInfo {

	public int version = 0;
	public String versionName;
	public boolean required = false;
	public String description;
	
}
