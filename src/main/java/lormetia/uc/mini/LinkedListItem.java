/*
 * Contract for doubly linked nodes that compare with one another given an extra int.
 */
package lormetia.uc.mini;

interface LinkedListItem
{	
	void setPrevious(LinkedListItem previous);

	void setNext(LinkedListItem next);

	LinkedListItem getPrevious();
	
	LinkedListItem getNext();

	int compareTo(LinkedListItem item, int extra);
}
