/*
 * Parses JSON text into a tree of JSonItem nodes by recursive descent. parse wraps the input in an
 * implicit root array. parseItem then walks it with a ParseParam cursor that holds the text and
 * the current position. Each opening bracket is consumed before recursing, and each call returns
 * after consuming the matching close. Scalars become typed leaf items holding their source text,
 * and errors are JSonException with the position in the message.
 */
package lormetia.uc.classic;

/**
 * JSON解析类
 * <br>
 * <br>功能
 * <br>解析JSON字符串并输出JSonItem结构
 * <br>
 */
public class JSonParser
{
	/**
	 * Root array of the latest parse; the parsed value is its element 0, so paths begin with [0].
	 */
	public JSonItem mRoot;
	
	/**
	 * Demo that parses a sample and evaluates paths on it, then builds a tree by hand, prints it
	 * with toString and parses that output again.
	 */
	public static void main(String[] argv)
	{
		String test = "{\"OP\":[\"REG_R\",\"DKM\"], \"DATA\":{ \"result\":\"OK\",\"username\":\"tiandihaoxia\"}}";
		JSonParser jp = new JSonParser();
		
		try
		{
			System.out.println(test);

			jp.parse(test);
			System.out.println(jp.mRoot.toString());
			
			JSonItem item = null;
			try { item = jp.mRoot.eval("[0].DATA.username"); } catch (Exception e) { }
			System.out.println(item.get());
			
			try { item = jp.mRoot.eval("[0].OP"); } catch (Exception e) { }
			System.out.println(item.toString());
			
			for( int i = 0; i < item.getCount(); i++ )
			{
				System.out.println(item.get(i).get());
			}
			
			JSonItem op = new JSonItem(JSonItem.TYPE_ARRAY);
			op.add(new JSonItem(JSonItem.TYPE_STRING, "CHPWD"));
			op.add(new JSonItem(JSonItem.TYPE_STRING, "DKM"));
			
			JSonItem data = new JSonItem(JSonItem.TYPE_OBJECT);
			data.add("username", new JSonItem(JSonItem.TYPE_STRING, "帐号"));
			data.add("oldpwd", new JSonItem(JSonItem.TYPE_STRING, "旧密码"));
			data.add("newpwd", new JSonItem(JSonItem.TYPE_STRING, "新密码"));
			
			JSonItem cl = new JSonItem(JSonItem.TYPE_OBJECT);
			cl.add("OP", op);
			cl.add("DATA", data);
			
			JSonItem jsonobj = new JSonItem(JSonItem.TYPE_OBJECT);
			jsonobj.add("CL", cl);
			
			System.out.println(jsonobj.toString());
			jp.parse(jsonobj.toString());
			item = jp.mRoot.eval("[0].CL.DATA.username");
			System.out.println(item.get());
		}
		catch(JSonException e)
		{
			System.out.println(e.toString());
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true whenever it returns, since bad input throws instead; mRoot is replaced first,
	 * so after a failed call it holds the partly built tree.
	 */
	public boolean parse( String text ) throws JSonException
	{
		mRoot = new JSonItem(JSonItem.TYPE_ARRAY);

		// 根节点为数组，补上结尾的']'
		ParseParam pp = new ParseParam(text + "]");
		// With the added ']' the input reads as the root array's body: {"a":1} becomes {"a":1}],
		// the object becomes element 0 and ']' ends the loop.
		parseItem(mRoot, pp);
		
		return true;
	}

	/**
	 * Expects the cursor just past item's opening bracket and returns once the matching close is
	 * consumed; children are added before recursion, so they stay linked if their own parse
	 * throws.
	 */
	private void parseItem( JSonItem item, ParseParam pp ) throws JSonException
	{
		if( item.mType == JSonItem.TYPE_OBJECT )
		{
			pp.skipSpace();
			// An empty container adds nothing; only its closing bracket is consumed.
			if( ! pp.isDone() && pp.getChar() == '}' ){ pp.getCharNext(); return; }
			while( ! pp.isDone() )
			{
				String key = pp.readString();
				pp.readComma();
				int type = pp.detectType();
				// detectType only peeks, so a '{' or '[' is consumed here before recursing, while
				// scalars are left whole for readBaseValue.
				if( type == '{' )
				{
					JSonItem ji = new JSonItem(JSonItem.TYPE_OBJECT);
					item.add(key, ji);
					pp.getCharNext();
					parseItem(ji, pp);
				}
				else if( type == '[' )
				{
					JSonItem ji = new JSonItem(JSonItem.TYPE_ARRAY);
					item.add(key, ji);
					pp.getCharNext();
					parseItem(ji, pp);
				}
				else
				{
					JSonItem ji = pp.readBaseValue();
					item.add(key, ji);
				}
				
				// After each member exactly one separator is consumed: ',' reads another member,
				// '}' ends the object and anything else is ERR_NO_PAIR; a trailing comma fails in
				// readString on the '}'.
				pp.skipSpace();
				char ch = pp.getCharNext();
				if( ch == ',' ){ continue; }
				if( ch == '}' ){ return; }
				throw new JSonException(JSonException.ERR_NO_PAIR, "错误位置：" + pp.parsePos);
			}
		}
		else if( item.mType == JSonItem.TYPE_ARRAY )
		{
			pp.skipSpace();
			if( ! pp.isDone() && pp.getChar() == ']' ){ pp.getCharNext(); return; }
			while( ! pp.isDone() )
			{
				int type = pp.detectType();
				if( type == '{' )
				{
					JSonItem ji = new JSonItem(JSonItem.TYPE_OBJECT);
					item.add(ji);
					pp.getCharNext();
					parseItem(ji, pp);
				}
				else if( type == '[' )
				{
					JSonItem ji = new JSonItem(JSonItem.TYPE_ARRAY);
					item.add(ji);
					pp.getCharNext();
					parseItem(ji, pp);
				}
				else
				{
					JSonItem ji = pp.readBaseValue();
					item.add(ji);
				}
				
				pp.skipSpace();
				char ch = pp.getCharNext();
				if( ch == ',' ){ continue; }
				else if( ch == ']' ){ return; }
				throw new JSonException(JSonException.ERR_NO_PAIR, "错误位置：" + pp.parsePos);
			}
		}
		else
		{
			throw new JSonException(JSonException.ERR_UNKNOW_TYPE, "错误位置：" + pp.parsePos);
		}
	}

	/**
	 * Cursor over the text; each read method advances parsePos past what it consumes.
	 */
	private class ParseParam 
	{
		String text;
		int textLen;
		/**
		 * Next unread index, from 0 to textLen, where textLen means the input is used up.
		 */
		int parsePos;
		
		ParseParam(String text)
		{
			this.text = text;
			this.textLen = text.length();
			this.parsePos = 0;
		}

		/**
		 * 探测数据类型
		 */
		public char detectType() throws JSonException
		{
			skipSpace();
			
			char ch = getChar();
			return Character.toLowerCase(ch);
		}

		public boolean isDone()
		{
			if( parsePos > textLen - 1 ){ return true; }
			else { return false; }
		}

		/**
		 * Peeks without advancing; getCharNext advances, and both throw ERR_EXCEPTION_EOF at the
		 * end, so truncated input becomes an error.
		 */
		public char getChar() throws JSonException
		{
			if( isDone() ){ throw new JSonException(JSonException.ERR_EXCEPTION_EOF); }
			return text.charAt(parsePos);
		}
		
		public char getCharNext() throws JSonException
		{
			if( isDone() ){ throw new JSonException(JSonException.ERR_EXCEPTION_EOF); }
			return text.charAt(parsePos++);
		}
		
		/**
		 * Spaces, tabs and line breaks are skipped.
		 */
		public void skipSpace()
		{
			while( ! isDone() )
			{
				char ch = text.charAt(parsePos);
				if( ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r' ){ parsePos++; }
				else { return; }
			}
		}
		
		public String readString() throws JSonException
		{
			skipSpace();
			StringBuffer sb = new StringBuffer();
			char ch = getCharNext();
			if( ch != '"' )
			{
				throw new JSonException(JSonException.ERR_READ_STRING, "错误位置：" + parsePos);
			}
			
			while( ! isDone() )
			{
				ch = getCharNext();
				if( ch == '"' ){ return sb.toString(); }
				else
				{
					if( ch == '\\' )
					{
						// Escapes other than n, t, r, b, f and u keep the escaped character, so \"
						// adds a quote instead of closing the string.
						ch = getCharNext();
						if( ch == 'n' ){ ch = '\n'; }
						else if( ch == 't' ){ ch = '\t'; }
						else if( ch == 'r' ){ ch = '\r'; }
						else if( ch == 'b' ){ ch = '\b'; }
						else if( ch == 'f' ){ ch = '\f'; }
						else if( ch == 'u' )
						{
							// The next four characters are parsed as a hex code unit, e.g. 0041
							// gives 'A'; non-hex text makes Integer.parseInt throw
							// NumberFormatException.
							StringBuffer sb1 = new StringBuffer();
							sb1.append(getCharNext());
							sb1.append(getCharNext());
							sb1.append(getCharNext());
							sb1.append(getCharNext());
							ch = (char)Integer.parseInt(sb1.toString(), 16);
						}
					}
					
					sb.append(ch);
				}
			}
			
			// 字符串没有结束的引号
			throw new JSonException(JSonException.ERR_READ_STRING, "错误位置：" + parsePos);
		}
		
		/**
		 * Collects signs, '.', e, E and digits without checking their order and stops, without
		 * consuming, at any other character: 12.5e3, returns 12.5e3 with the cursor on the comma.
		 */
		public String readNumber() throws JSonException
		{
			skipSpace();
			
			StringBuffer sb = new StringBuffer();
			while( ! isDone() )
			{
				char ch = getChar();
				if( ch == ' ' ){ return sb.toString(); }
				
				if( ch == '+' || ch == '-' || ch == '.' || ch == 'e' || ch == 'E' || Character.isDigit(ch) )
				{
					sb.append(getCharNext());
				}
				else { return sb.toString(); }
			}
			
			// Inside parse the appended ']' always stops a number before the end.
			throw new JSonException(JSonException.ERR_READ_NUMBER, "错误位置：" + parsePos);
		}

		/**
		 * Accepts any letter case and returns lowercase, e.g. TRUE gives true; readNull uses the
		 * same scheme.
		 */
		public String readBoolean() throws JSonException
		{
			skipSpace();
			
			char ch = getCharNext();
			ch = Character.toLowerCase(ch);
			if( ch == 't' )
			{
				if( text.substring(parsePos, parsePos + 3).toLowerCase().equals("rue") )
				{
					parsePos += 3;
					return "true";
				}
			}
			else if( ch == 'f' && text.substring(parsePos, parsePos + 4).toLowerCase().equals("alse") )
			{
				parsePos += 4;
				return "false";
			}
			throw new JSonException(JSonException.ERR_READ_BOOLEAN, "错误位置：" + parsePos);
		}
		
		public String readNull() throws JSonException
		{
			skipSpace();
			
			char ch = getCharNext();
			if( Character.toLowerCase(ch) == 'n' && text.substring(parsePos, parsePos + 3).toLowerCase().equals("ull") )
			{
				parsePos += 3;
				return "null";
			}
			throw new JSonException(JSonException.ERR_READ_NULL, "错误位置：" + parsePos);
		}
		
		/**
		 * Chooses a reader from the first non-space character: quote, t or f, n, or digit or sign;
		 * a leading '.' or anything else is ERR_UNKNOW_TYPE.
		 */
		public JSonItem readBaseValue() throws JSonException
		{
			skipSpace();
			
			char ch = getChar();
			ch = Character.toLowerCase(ch);
			if( ch == '"' )
			{
				return new JSonItem(JSonItem.TYPE_STRING, readString());
			}
			else if( ch == 't' || ch == 'f' )
			{
				return new JSonItem(JSonItem.TYPE_BOOLEAN, readBoolean());
			}
			else if( ch == 'n' )
			{
				return new JSonItem(JSonItem.TYPE_NULL, readNull());
			}
			else if( Character.isDigit(ch) || ch == '+' || ch == '-' )
			{
				return new JSonItem(JSonItem.TYPE_NUMBER, readNumber());
			}
			else
			{
				throw new JSonException(JSonException.ERR_UNKNOW_TYPE, "错误位置：" + parsePos);
			}
		}
		
		/**
		 * Requires ':' between key and value, or throws ERR_SPLIT_CHAR.
		 */
		public void readComma() throws JSonException
		{
			skipSpace();
			
			char ch = getCharNext();
			if( ch != ':' )
			{
				throw new JSonException(JSonException.ERR_SPLIT_CHAR, "错误位置：" + parsePos);
			}
		}
	}
}
