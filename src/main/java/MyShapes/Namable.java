package MyShapes;

import java.io.Serializable;

/**
 * Something that carries a name and a label that can be shown for it.
 */
public interface Namable extends Serializable {

	long serialVersionUID = -917714281415251631L;

	/**
	 * @return the name
	 */
	public String getName();
	
	public String getLabel();

	/**
	 * @param name the name to set
	 */
	public void setName(String name);
	
}
