/*
 * Turns JSON text into a JSonItem tree by recursive descent. parse treats the whole input as the
 * body of an extra array: it makes mRoot an array item and appends ']', so parseItem's array
 * branch reads the document as element 0 and then finds a closing bracket. parseItem handles
 * object and array items and recurses on each '{' or '['. The inner ParseParam holds the text and
 * one cursor that every read method advances, and readBaseValue turns strings, numbers, booleans
 * and null into leaf items. Errors the reader detects raise a JSonException carrying an error
 * code.
 */
package lormetia.uc.mini;

/**
 * Parses JSON text into a JSonItem tree held in mRoot. Spaces, tabs and line breaks are skipped.
 */
public class JSonParser
{
	/**
	 * Replaced by a new array item on every parse call, with the parsed value as its first
	 * element; input holding several comma-separated top-level values, such as "1,2", yields one
	 * element each.
	 */
	public JSonItem mRoot = null;
	

	
	/* *****************************************************
	 * 
	 * ----------------  测试代码 ---------------------
	 * 
	 ********************************************************/
	public static void main(String[] argv)
	{
		// Sample object with an array under OP and a nested object under DATA; the spaces inside
		// it are skipped by skipSpace.
		String test ="{\"OP\":[\"REG_R\",\"DKM\"], "
				+ "\"DATA\":{ "
				+ "\"result\":\"OK\","
				+ "\"username\":\"sampleuser\""
				+ "}"
				+ "}";


		JSonItem item = null;
		JSonParser jp = new JSonParser();
		
		try
		{
			System.out.println(test);
			jp.parse(test);
			System.out.println(jp.mRoot.toString());
			
			try
			{
				// The parsed object sits at index 0 of the wrapper array mRoot, so each path here
				// starts from [0].
				item = jp.mRoot.eval("[0].DATA.username");
			}
			catch (Exception e)
			{
			}
			
			System.out.println(item.get());
			
			try
			{
				item = jp.mRoot.eval("[0].OP");
			}
			catch (Exception e)
			{
			}
			
			System.out.println(item.toString());
			
			for (int i=0; i<item.getCount(); i++)
			{
				System.out.println(item.get(i).get());
			}
			

	// 构造jsonobj
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
			op.add(new JSonItem(JSonItem.TYPE_STRING,"CHPWD"));
			op.add(new JSonItem(JSonItem.TYPE_STRING,"DKM"));
			
			JSonItem data = new JSonItem(JSonItem.TYPE_OBJECT);
			data.add("username", new JSonItem(JSonItem.TYPE_STRING,"帐号"));
			data.add("oldpwd", new JSonItem(JSonItem.TYPE_STRING,"旧密码"));
			data.add("newpwd", new JSonItem(JSonItem.TYPE_STRING,"新密码"));
		
			JSonItem cl = new JSonItem(JSonItem.TYPE_OBJECT);
			cl.add("OP", op);
			cl.add("DATA", data); 
					
			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);  
			jsonobj.add("CL", cl);
			
			System.out.println(jsonobj.toString());
			
			
			// Parsing the serialized tree again replaces mRoot, and the lookup below reaches the
			// value through the extra CL level.
			jp.parse(jsonobj.toString());
			
			item = jp.mRoot.eval("[0].CL.DATA.username");
			
			System.out.println(item.get());
		}
		catch (JSonException e)
		{
			System.out.println(e.toString());
			e.printStackTrace();
		}

		
	}
	
	/* **************************************************
	 * 
	 * 解析指定字符串
	 * 
	 ****************************************************/
	public boolean parse(String text) throws JSonException
	{
		// For input "{...}" the reader sees "{...}]": the array branch parses the object as
		// element 0 and then consumes the added ']' as the array's end. Empty or blank input
		// becomes a lone ']' and leaves mRoot with no elements.
		mRoot = new JSonItem(JSonItem.TYPE_ARRAY);
		ParseParam pp = new ParseParam(text + "]");	// 补个],在parseItem()里面会简化处理
	
		parseItem(mRoot, pp);
		
		// Returns true whenever no exception escapes; failures surface only as exceptions.
		return true;
	}
	

	/* ****************************************************
	 * 
	 * 解析节点JSonItem
	 * 
	 **************************************************** */
	private void parseItem(JSonItem item, ParseParam pp) throws JSonException
	{
		// Object branch, entered with the cursor just past '{'; it reads key, ':' and value
		// triples until '}'.
		if (item.mType == JSonItem.TYPE_OBJECT)
		{
			char ch;
			
			pp.skipSpace();
			// A '}' right after the opening brace means an empty object; it is consumed so the
			// caller resumes after it.
			if (!pp.isDone() && pp.getChar() == '}')
			{
				pp.getCharNext();	// 空OBJECT
				return;
			}
			
			for (;;)
			{
				if (pp.isDone())
					break;
			
				/* 计算key值 */
				String key = pp.readString();

				/* 读取冒号分隔符 */
				pp.readComma();

				/* 计算值 */
				int type = pp.detectType();

				// A nested container is added to its parent before its contents are parsed; the
				// opening bracket is consumed here because parseItem expects the cursor past it.
				if (type == '{')
				{
					/* 新的子OBJECT */
					JSonItem ji = new JSonItem(JSonItem.TYPE_OBJECT);
					item.add(key, ji);
					pp.getCharNext();	// 跳过'{'
					parseItem(ji, pp);
				}
				else if (type == '[')
				{
					/* 新的子ARRAY */
					JSonItem ji = new JSonItem(JSonItem.TYPE_ARRAY);
					item.add(key, ji);
					pp.getCharNext();	// 跳过'['
					parseItem(ji, pp);
				}
				else
				{
					/* 数值 */
					item.add(key, pp.readBaseValue());
				}
				
				pp.skipSpace();
				// Exactly one separator is consumed after each value: ',' loops to the next pair,
				// '}' ends the object, anything else throws ERR_NO_PAIR. After a trailing comma,
				// readString meets '}' and throws ERR_READ_STRING.
				ch = pp.getCharNext();	// ',' or '}'
				if (ch == ',')
					continue;
				
				if (ch != '}')
					throw new JSonException(JSonException.ERR_NO_PAIR, "错误位置：" + pp.parsePos);
			
				break;
			}
		}
		else if (item.mType == JSonItem.TYPE_ARRAY)
		{
			char ch;
			
			pp.skipSpace();
			// The empty-array check also covers the wrapper array when the input is blank.
			if (!pp.isDone() && pp.getChar() == ']')
			{
				pp.getCharNext();	// 空ARRAY
				return;
			}
			
			for (;;)
			{
				if (pp.isDone())
					break;
				
					/* 计算类型 */
				int type = pp.detectType();
				
				// A ']' right after a comma, as in "[1,]", reaches readBaseValue and throws
				// ERR_UNKNOW_TYPE.
				if (type == '{')
				{
					/* 新的子OBJECT */
					JSonItem ji = new JSonItem(JSonItem.TYPE_OBJECT);
					item.add(ji);
					pp.getCharNext();	// 跳过'{'
					parseItem(ji, pp);
				}
				else if (type == '[')
				{
					/* 新的子ARRAY */
					JSonItem ji = new JSonItem(JSonItem.TYPE_ARRAY);
					item.add(ji);
					pp.getCharNext();	// 跳过'['
					parseItem(ji, pp);
				}
				else
				{
					/* 数值 */
					item.add(pp.readBaseValue());
				}

					/* 此处需要考虑 ',' 或者 ']' 都是可以支持，因为末尾是补全']'的数组和末尾是 ']'的数组都可以 */
				pp.skipSpace();
				ch = pp.getCharNext();	// ',' or ']'
				if (ch == ',')
					continue;
				
				// For "[1 2]" readNumber stops at the space and returns "1", skipSpace moves on,
				// and getCharNext returns '2', so this throws ERR_NO_PAIR.
				if (ch != ']')
					throw new JSonException(JSonException.ERR_NO_PAIR, "错误位置：" + pp.parsePos);
			
				break;
			}
		}
		else
			throw new JSonException(JSonException.ERR_UNKNOW_TYPE, "错误位置：" + pp.parsePos);
	}

	/* ****************************************************
	 * 
	 * 解析过程所需要的参数
	 * 
	 **************************************************** */
	private class ParseParam
	{
		/**
		 * Cursor state shared by all read methods: text is the input plus the appended ']', and
		 * parsePos is the index of the next unread character; each method leaves it just past what
		 * it consumed.
		 */
		String	text;
		int		textLen;					// 为优化使用，不必每次计算字符串长度
		int parsePos;						// 记录解析的位置
		
		ParseParam(String text)
		{
			this.text = text;
			textLen = text.length();
			parsePos =0;
		}
		

		/* ****************************************************
		 *
		 * 检测指定位置字符串的类型
		 * 根据类型决定调用其他子程序
		 *
		 **************************************************** */
		public char detectType() throws JSonException
		{
			// Peeks without consuming: brackets come back unchanged so parseItem can descend, and
			// any other character comes back lowercased and is handed on to readBaseValue. Throws
			// ERR_EXCEPTION_EOF if only whitespace remains.
			skipSpace();

			char ch = getChar();
			ch = Character.toLowerCase(ch);

			if (ch == '{')
				return '{';
			else if (ch == '[')
				return '[';
			else if (ch == ']')
				return ']';

			return ch;
		}


		/* ************************************************
		 * 
		 * 解析内容是否完毕
		 * 
		 *****************************************************/
		public boolean isDone()
		{
			return parsePos >= textLen;
		}


		/* ************************************************
		 * 
		 * 获取当前字符
		 * 
		 *****************************************************/
		public char getChar() throws JSonException
		{
			// getChar only peeks while getCharNext also advances; both refuse to read at or past
			// textLen.
			if (isDone())
				throw new JSonException(JSonException.ERR_EXCEPTION_EOF);
			
			return text.charAt(parsePos);
		}
		
		

		/* ************************************************
		 * 
		 * 获取当前字符并前移
		 * 
		 *****************************************************/
		public char getCharNext() throws JSonException
		{
			if (isDone())
				throw new JSonException(JSonException.ERR_EXCEPTION_EOF);
			
			return text.charAt(parsePos++);
		}
		

		/* ************************************************
		 * 
		 * 跳过空格
		 * 
		 *****************************************************/
		public void skipSpace()
		{
			while (true)
			{
				if (isDone())
					break;
				
				char ch = text.charAt(parsePos);
				// Only space, tab, LF and CR count as whitespace; any other character, form feed
				// included, stops the skip and is parsed as content.
				if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r')
					parsePos++;
				else
					break;
			}

		}
		

		/* ************************************************
		 * 
		 * 读取字符串
		 * 
		 *****************************************************/
		public String readString() throws JSonException
		{
			skipSpace();
			
			StringBuffer sb = new StringBuffer();
			// Consumes the first non-space character and requires it to be a quote; otherwise
			// control falls through to the ERR_READ_STRING throw.
			char ch = getCharNext(); // '"'
			
			if (ch == '"')
			{
				while (!isDone())
				{
					ch = getCharNext();

					if (ch == '"')
						return sb.toString();
					
					// Control escapes (\n, \t, \r, \b, \f) and \\u are decoded; any other character
					// after a backslash is appended as is, so \" adds a quote instead of ending the string.
					if (ch == '\\')
					{
						ch = getCharNext();
						
						// After backslash and 'u', exactly four characters are read as
						// hexadecimal, e.g. 0041 gives 0x41, the letter A; non-hex characters make
						// Integer.parseInt throw NumberFormatException, and running out of text
						// throws ERR_EXCEPTION_EOF.
						if (ch == 'u')
						{
							StringBuffer sb1 = new StringBuffer();

							sb1.append(getCharNext());
							sb1.append(getCharNext());
							sb1.append(getCharNext());
							sb1.append(getCharNext());
							ch = (char) Integer.parseInt(sb1.toString(), 16);
							
						}
						else if (ch == 'n')
							ch = '\n';
						else if (ch == 't')
							ch = '\t';
						else if (ch == 'r')
							ch = '\r';
						else if (ch == 'b')
							ch = '\b';
						else if (ch == 'f')
							ch = '\f';
					}

					sb.append(ch);
				}
			}
			
			// Reached when the opening quote is missing or the text ends before a closing quote;
			// an unterminated string takes in the appended ']' as content and then ends here.
			throw new JSonException(JSonException.ERR_READ_STRING, "错误位置：" + parsePos);
		}

		/* ************************************************
		 *
		 * 读取数值<br>
		 * 注意浮点数的处理，要继续检测数值<br>
		 *
		 *****************************************************/
		public String readNumber() throws JSonException
		{
			skipSpace();

			StringBuffer sb = new StringBuffer();

			while (true)
			{
				// Only reachable if the number runs to the very end of text; a top-level number
				// such as "5" still stops normally at the appended ']'.
				if (isDone())
					throw new JSonException(JSonException.ERR_READ_NUMBER, "错误位置：" + parsePos);	// 正常结尾应该碰到','或者']'

				char ch = getChar();

				// Any run of digits, signs, dots and e or E is accepted in any order and returned
				// as raw text; the first other character, typically ',', ']' or '}', ends the scan
				// and is left for the caller.
				if (ch == ' ') 			// 用',',']'有些容易误判，比如在字符串里'7,'.好在数值前面已经矫正过类型，此处不需处理
					break;
				else if (ch == '+')
					sb.append(getCharNext());
				else if (ch == '-')
					sb.append(getCharNext());
				else if (ch == '.')
					sb.append(getCharNext());
				else if (ch == 'e')	// 科学计数法
					sb.append(getCharNext());
				else if (ch == 'E')	// 科学计数法
					sb.append(getCharNext());
				else if (Character.isDigit(ch))
					sb.append(getCharNext());
				else
					break;
			}
			
			return sb.toString();
		}
		

		/* ************************************************
		 * 
		 * 读取BOOLEAN值
		 * 
		 *****************************************************/
		public String readBoolean() throws JSonException
		{
			skipSpace();
			
			char ch = getCharNext();
			
			ch = Character.toLowerCase(ch);
			
			if (ch == 't')
			{
				// Matching ignores case, so TRUE or False are accepted and the returned text is
				// the lowercase literal; substring needs three more characters here (four for
				// false) and throws StringIndexOutOfBoundsException if the text is shorter.
				if (text.substring(parsePos, parsePos + 3).toLowerCase().equals("rue"))	// 注意true
				{
					parsePos += 3;
					return "true";
				}
			}
			else if (ch == 'f')
			{
				if (text.substring(parsePos, parsePos + 4).toLowerCase().equals("alse"))// 注意false
				{
					parsePos += 4;
					return "false";
				}
			}
			
			throw new JSonException(JSonException.ERR_READ_BOOLEAN, "错误位置：" + parsePos);
		}
		

		/* ************************************************
		 * 
		 * 读取NULL值
		 * 
		 *****************************************************/
		public String readNull() throws JSonException
		{
			skipSpace();
			
			char ch = getCharNext();
			
			ch = Character.toLowerCase(ch);
			
			if (ch == 'n')
			{
				// Same scheme as readBoolean: a case-insensitive match that returns the lowercase
				// "null".
				if (text.substring(parsePos, parsePos + 3).toLowerCase().equals("ull"))	// 注意null
				{
					parsePos += 3;
					return "null";
				}
			}
			
			throw new JSonException(JSonException.ERR_READ_NULL, "错误位置：" + parsePos);
		}
		

		/* ************************************************
		 * 
		 * 读取STRING,NUMBER,BOOLEAN,NULL
		 * 
		 * **************************************************** */
		public JSonItem readBaseValue() throws JSonException
		{
			skipSpace();
			
			char ch = getChar();
			ch = Character.toLowerCase(ch);
			
			JSonItem item;
			
			// The first character alone picks the reader: a quote for strings, t or f for
			// booleans, n for null, a digit or sign for numbers; a leading '.' or any other
			// character throws ERR_UNKNOW_TYPE.
			if (ch == '"')
			{
				item = new JSonItem(JSonItem.TYPE_STRING, readString());
				return item;
			}
			
			if ((ch == 't') || (ch == 'f'))
			{
				item = new JSonItem(JSonItem.TYPE_BOOLEAN, readBoolean());
				return item;
			}
			
			if (ch == 'n')
			{
				item = new JSonItem(JSonItem.TYPE_NULL, readNull());
				return item;
			}
			
			if (Character.isDigit(ch) || ch == '+' || ch == '-')
			{
				item = new JSonItem(JSonItem.TYPE_NUMBER, readNumber());
				return item;
			}
			
			throw new JSonException(JSonException.ERR_UNKNOW_TYPE, "错误位置：" + parsePos);
		}
		

		/* ************************************************
		 * 
		 * 读取':'
		 * 
		 *****************************************************/
		public void readComma() throws JSonException
		{
			skipSpace();

			// Consumes exactly one non-space character, which must be the ':' between an object
			// key and its value.
			if (getCharNext() != ':')
				throw new JSonException(JSonException.ERR_SPLIT_CHAR, "错误位置：" + parsePos);

		}
	}	// ParseParam end
	
	
	
	
}
