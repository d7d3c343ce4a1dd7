/*
 * Models a story post that Gson fills from JSON and that moves between Android components as a
 * Parcelable. The companion Parceler takes over parceling: write puts every field into the Parcel
 * in a fixed order, and create reads them back in exactly that order to rebuild the object. The
 * nullable lists and the nullable hotTag are each preceded by an int flag, 0 for null and 1 for
 * present, so the reader knows whether a value follows.
 */
package com.tb.live.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class Story(
	val id:Int,
	var like:Int,
	var like_status:Int,
	var content:String?,
	val ct:Long,
	val source:List<StoryImage>?,
	val uid:Int,
	val nickname:String,
	val avatar:String,
	val sex:Int,
	val age:Int,
	val pay_spend:Long,
	@SerializedName("hot_count")
	val hotCount:Long,
	@SerializedName("hot_tag")
	val hotTag :Boolean?,
	var cc :Int,
	val country:String?,
	var translate:String?,
	var isPlaceHolder:Boolean=false,
	@SerializedName("status")
	val reviewStatus:Int=0,
	@SerializedName("tag3")
	val tags:List<StoryTag>? = listOf(),
	@SerializedName("avatar_frame")
	val avatarFrame:Int = 0,
	@SerializedName("vip_type")
	val vipType:Int = 0,
):Parcelable
{
	// Any field added to Story must be written and read at the same position in both methods, or
	// every later read is shifted.
	companion object : Parceler<Story> {
		override fun Story.write(dest: Parcel, flags: Int) {
			dest.writeInt(id)
			dest.writeInt(like)
			dest.writeInt(like_status)
			dest.writeString(content)
			dest.writeLong(ct)
			// A null list takes one int; a list of two images takes 1, then 2, then the data of
			// both images.
			if (source == null) {
				dest.writeInt(0) // 标记为 null
			} else {
				dest.writeInt(1) // 标记为非 null
				dest.writeInt(source.size) // 写入列表大小
				source.forEach { it.writeToParcel(dest, flags) } // 写入每个元素
			}
			dest.writeInt(uid)
			dest.writeString(nickname)
			dest.writeString(avatar)
			dest.writeInt(sex)
			dest.writeInt(age)
			dest.writeLong(pay_spend)
			dest.writeLong(hotCount)
			// Null writes only 0; true writes 1 then 1; false writes 1 then 0.
			if (hotTag == null) {
				dest.writeInt(0) // 标记为 null
			} else {
				dest.writeInt(1) // 标记为非 null
				dest.writeInt(if (hotTag) 1 else 0) // 写入布尔值
			}

			dest.writeInt(cc)
			dest.writeString(country)
			dest.writeString(translate)
			dest.writeInt(if (isPlaceHolder) 1 else 0)
			dest.writeInt(reviewStatus)
			if(tags == null)
			{
				dest.writeInt(0) // 标记为 null
			}else
			{
				dest.writeInt(1)
				dest.writeInt(tags.size) // 写入列表大小
				tags.forEach {  it.writeToParcel(dest, flags) }
			}
			dest.writeInt(avatarFrame)
			dest.writeInt(vipType)


		}

		override fun create(parcel: Parcel): Story {
			val id = parcel.readInt()
			val like = parcel.readInt()
			val like_status = parcel.readInt()
			val content = parcel.readString()
			val ct = parcel.readLong()

			// 读取 source
			val source = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<StoryImage>(size).apply {
					repeat(size) { add(parcelableCreator<StoryImage>().createFromParcel(parcel)) }
				}
			}

			val uid = parcel.readInt()
			// nickname and avatar are non-null properties, so write always stored a string for
			// them, and the assertion expects one back.
			val nickname = parcel.readString()!!
			val avatar = parcel.readString()!!
			val sex = parcel.readInt()
			val age = parcel.readInt()
			val pay_spend = parcel.readLong()
			val hotCount = parcel.readLong()

			// 读取 hotTag
			val hotTag =  if (parcel.readInt() == 0) null else {
				parcel.readInt() != 0  // 这里直接读 Int 并转换成 Boolean
			}

			val cc = parcel.readInt()
			val country = parcel.readString()
			val translate = parcel.readString()
			val isPlaceHolder = parcel.readInt() != 0
			val reviewStatus = parcel.readInt()

			// 读取 tags
			val tags =  if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<StoryTag>(size).apply {
					repeat(size) { add(parcelableCreator<StoryTag>().createFromParcel(parcel)) }
				}
			}

			val avatarFrame = parcel.readInt()
			val vipType = parcel.readInt()

			// The arguments are passed by position and follow the constructor's declaration order.
			return Story(
				id, like, like_status, content, ct, source, uid, nickname, avatar,
				sex, age, pay_spend, hotCount, hotTag, cc, country, translate,
				isPlaceHolder, reviewStatus, tags, avatarFrame, vipType
			)
		}

	}

}
