/*
 * Contract for doubly linked list nodes: comparison by keyID plus previous and next links.
 */
package lormetia.uc.classic;

/**
 * 该接口提供双向链接列表等操作所必须的函数
 * <br>
 * <br>功能
 * <br>提供双链表操作
 * <br>
 */
interface LinkedListItem
{
	int compareTo(LinkedListItem relateTo, int keyID);

	LinkedListItem getNext();

	void setNext(LinkedListItem next);

	LinkedListItem getPrevious();

	void setPrevious(LinkedListItem itemPrevious);
}
